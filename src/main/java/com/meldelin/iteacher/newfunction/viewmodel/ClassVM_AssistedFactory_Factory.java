/*
 * Dagger factory that makes ClassVM_AssistedFactory objects. get goes through newInstance, which
 * passes the repository provider itself, so no ClassRepository is resolved until a view model is
 * built. create wraps a given provider in a new factory.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import com.meldelin.iteacher.newfunction.repository.ClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassVM_AssistedFactory_Factory implements Factory<ClassVM_AssistedFactory> {
  private final Provider<ClassRepository> repositoryProvider;

  public ClassVM_AssistedFactory_Factory(Provider<ClassRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClassVM_AssistedFactory get() {
    // Each get returns a new assisted factory, because nothing is cached.
    return newInstance(repositoryProvider);
  }

  public static ClassVM_AssistedFactory_Factory create(
      Provider<ClassRepository> repositoryProvider) {
    return new ClassVM_AssistedFactory_Factory(repositoryProvider);
  }

  public static ClassVM_AssistedFactory newInstance(Provider<ClassRepository> repository) {
    return new ClassVM_AssistedFactory(repository);
  }
}
