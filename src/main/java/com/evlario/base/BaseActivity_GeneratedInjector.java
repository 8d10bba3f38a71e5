/*
 * Declares the single method that injects members into a BaseActivity instance.
 */
package com.evlario.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
