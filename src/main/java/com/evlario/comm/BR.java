/*
 * Integer ids for bindable variable names, assigned in alphabetical order from 0 to 41 with no
 * gaps, so every name has its own distinct id; code that dispatches on a variable id compares
 * against these constants.
 */
package com.evlario.comm;

public class BR {
  /**
   * Id 0 is the data binding library's id for all properties, so notifying a change with it means
   * every property changed.
   */
  public static final int _all = 0;

  public static final int appealStr = 1;

  public static final int canShowOffer = 2;

  public static final int certData = 3;

  public static final int clickListener = 4;

  public static final int count = 5;

  public static final int currency = 6;

  public static final int data = 7;

  public static final int date = 8;

  public static final int editEnable = 9;

  public static final int errorVisible = 10;

  public static final int extraTotal = 11;

  public static final int finshNum = 12;

  public static final int hasInput = 13;

  public static final int hasVideo = 14;

  public static final int imgUrl = 15;

  public static final int interviewLight = 16;

  /**
   * isLegal is 17 in this class.
   */
  public static final int isLegal = 17;

  public static final int issuTime = 18;

  public static final int item = 19;

  public static final int locked = 20;

  public static final int nextEnable = 21;

  public static final int offerLight = 22;

  public static final int otherVisible = 23;

  public static final int packageNameStr = 24;

  public static final int packageTipStr = 25;

  public static final int payDay = 26;

  public static final int penaltyTotal = 27;

  public static final int percent = 28;

  public static final int praise = 29;

  public static final int rating = 30;

  public static final int searchText = 31;

  public static final int sessionTotal = 32;

  public static final int showAll = 33;

  public static final int size = 34;

  public static final int submitEnable = 35;

  public static final int timeStr = 36;

  public static final int title = 37;

  public static final int totalAmount = 38;

  public static final int typeName = 39;

  public static final int valid = 40;

  /**
   * Highest id; counting _all there are 42 constants.
   */
  public static final int viewModel = 41;
}
