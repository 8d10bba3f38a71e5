/*
 * Dagger factory that makes AnnouncementVM_AssistedFactory objects from a repository provider. get
 * delegates to newInstance, which passes the provider on instead of a resolved repository. No
 * repository is built until a view model is created. The static create method wraps a provider in
 * a new factory of this type.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import com.meldelin.iteacher.newfunction.repository.AnnouncementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementVM_AssistedFactory_Factory implements Factory<AnnouncementVM_AssistedFactory> {
  private final Provider<AnnouncementRepository> repositoryProvider;

  public AnnouncementVM_AssistedFactory_Factory(
      Provider<AnnouncementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementVM_AssistedFactory get() {
    // Each call returns a new assisted factory, since nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static AnnouncementVM_AssistedFactory_Factory create(
      Provider<AnnouncementRepository> repositoryProvider) {
    return new AnnouncementVM_AssistedFactory_Factory(repositoryProvider);
  }

  public static AnnouncementVM_AssistedFactory newInstance(
      Provider<AnnouncementRepository> repository) {
    return new AnnouncementVM_AssistedFactory(repository);
  }
}
