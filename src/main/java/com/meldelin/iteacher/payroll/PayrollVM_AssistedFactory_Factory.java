/*
 * Dagger factory that makes PayrollVM_AssistedFactory objects. get goes through newInstance, which
 * passes the repository provider itself, so no PayrollRepository is resolved until a view model is
 * built. create wraps a given provider in a new factory.
 */
package com.meldelin.iteacher.payroll;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayrollVM_AssistedFactory_Factory implements Factory<PayrollVM_AssistedFactory> {
  private final Provider<PayrollRepository> repositoryProvider;

  public PayrollVM_AssistedFactory_Factory(Provider<PayrollRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayrollVM_AssistedFactory get() {
    // Each get returns a new assisted factory, because nothing is cached.
    return newInstance(repositoryProvider);
  }

  public static PayrollVM_AssistedFactory_Factory create(
      Provider<PayrollRepository> repositoryProvider) {
    return new PayrollVM_AssistedFactory_Factory(repositoryProvider);
  }

  public static PayrollVM_AssistedFactory newInstance(Provider<PayrollRepository> repository) {
    return new PayrollVM_AssistedFactory(repository);
  }
}
