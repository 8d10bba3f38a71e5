/*
 * Builds PayrollVM instances for the ViewModel factory, taking a repository from the injected
 * provider on each create call.
 */
package com.meldelin.iteacher.payroll;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class PayrollVM_AssistedFactory implements ViewModelAssistedFactory<PayrollVM> {
  private final Provider<PayrollRepository> repository;

  @Inject
  PayrollVM_AssistedFactory(Provider<PayrollRepository> repository) {
    this.repository = repository;
  }

  @Override
  public PayrollVM create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The provider is asked on every call, so sharing depends on
    // its scope.
    return new PayrollVM(repository.get());
  }
}
