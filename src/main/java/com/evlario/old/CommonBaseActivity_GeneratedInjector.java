/*
 * Declares one hook for injecting dependencies into a CommonBaseActivity.
 */
package com.evlario.old;

public interface CommonBaseActivity_GeneratedInjector {
  void injectCommonBaseActivity(CommonBaseActivity commonBaseActivity);
}
