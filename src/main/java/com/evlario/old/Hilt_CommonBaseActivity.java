/*
 * Abstract base that injects CommonBaseActivity's dependencies from its Hilt component at
 * creation.
 */
package com.evlario.old;

import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CommonBaseActivity extends com.evlario.base.BaseActivity {

  @Override
  protected void inject() {
    // The flag limits injection to once per instance.
    if (!injected) {
      injected= true;
      ((CommonBaseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCommonBaseActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate makes the fields ready for BaseActivity's creation code.
    inject();
    super.onCreate(savedInstanceState);
  }
}
