/*
 * Holds constants only: this module's bindings check setVariable ids against them, and its
 * mapper's id-to-name table is keyed by them.
 */
package com.evlario.account;

/**
 * Data binding variable ids of the account module, with the same values as the other BR classes,
 * so one id selects the same variable in any binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 4;

  public static final int isLegal = 17;
}
