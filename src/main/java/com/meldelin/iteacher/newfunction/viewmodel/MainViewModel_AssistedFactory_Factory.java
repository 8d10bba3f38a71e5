/*
 * A Dagger Factory that supplies MainViewModel_AssistedFactory to the component graph and passes
 * the repository provider through unchanged. create builds this wrapper from a provider. get
 * returns a new assisted factory on every call, and newInstance is the construction step that get
 * uses.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import com.meldelin.iteacher.newfunction.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing the assisted factory; it holds the provider rather than a resolved
 * repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  // Passed on as it is; get is called on it only inside MainViewModel_AssistedFactory.create.
  private final Provider<MainRepository> repositoryProvider;

  public MainViewModel_AssistedFactory_Factory(
      Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // A new assisted factory per get(); the repository itself is not resolved until create is
    // called.
    return newInstance(repositoryProvider);
  }

  // Static creator taking the repository provider; it gives the same result as calling the
  // constructor.
  public static MainViewModel_AssistedFactory_Factory create(
      Provider<MainRepository> repositoryProvider) {
    return new MainViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  // Static entry so generated components can build the factory without this wrapper.
  public static MainViewModel_AssistedFactory newInstance(
      Provider<MainRepository> repository) {
    return new MainViewModel_AssistedFactory(repository);
  }
}
