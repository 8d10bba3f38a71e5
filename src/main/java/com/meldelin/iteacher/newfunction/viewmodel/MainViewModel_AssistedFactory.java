/*
 * Creates MainViewModel instances on demand. Each one gets a repository from the injected provider
 * and the SavedStateHandle of that ViewModel's owner.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.meldelin.iteacher.newfunction.repository.MainRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hilt factory that builds MainViewModel with the SavedStateHandle it is given.
 */
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  // Kept as a Provider, so the repository is resolved at each create call rather than at
  // injection; whether each get gives a new instance depends on the repository's binding scope.
  private final Provider<MainRepository> repository;

  @Inject
  MainViewModel_AssistedFactory(Provider<MainRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    return new MainViewModel(repository.get(), handle);
  }
}
