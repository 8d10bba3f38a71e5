/*
 * Dagger factory for PayrollRepository, which needs no dependencies. get builds a new repository
 * on every call.
 */
package com.meldelin.iteacher.payroll;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayrollRepository_Factory implements Factory<PayrollRepository> {
  @Override
  public PayrollRepository get() {
    return newInstance();
  }

  public static PayrollRepository_Factory create() {
    // The factory holds no state, so every create call returns the same shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static PayrollRepository newInstance() {
    return new PayrollRepository();
  }

  // The JVM initialises INSTANCE only when create first touches this class, and does so in a
  // thread-safe way.
  private static final class InstanceHolder {
    private static final PayrollRepository_Factory INSTANCE = new PayrollRepository_Factory();
  }
}
