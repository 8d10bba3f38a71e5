/*
 * Builds ClassVM instances for the ViewModel factory and takes a repository from the injected
 * provider each time create is called.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.meldelin.iteacher.newfunction.repository.ClassRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ClassVM_AssistedFactory implements ViewModelAssistedFactory<ClassVM> {
  private final Provider<ClassRepository> repository;

  @Inject
  ClassVM_AssistedFactory(Provider<ClassRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ClassVM create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each call asks the provider again, so sharing of the
    // repository depends on the provider's scope.
    return new ClassVM(repository.get());
  }
}
