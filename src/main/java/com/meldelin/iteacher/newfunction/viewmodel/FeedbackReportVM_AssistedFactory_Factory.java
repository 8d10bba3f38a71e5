/*
 * Dagger factory that makes FeedbackReportVM_AssistedFactory objects from a repository provider.
 * get delegates to newInstance, which passes the provider on instead of a resolved repository. No
 * FeedbackReportRepository is built until a view model is created. The static create method wraps
 * a provider in a new factory.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import com.meldelin.iteacher.newfunction.repository.FeedbackReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackReportVM_AssistedFactory_Factory implements Factory<FeedbackReportVM_AssistedFactory> {
  private final Provider<FeedbackReportRepository> repositoryProvider;

  public FeedbackReportVM_AssistedFactory_Factory(
      Provider<FeedbackReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackReportVM_AssistedFactory get() {
    // Each call builds a new assisted factory, because nothing is cached here.
    return newInstance(repositoryProvider);
  }

  public static FeedbackReportVM_AssistedFactory_Factory create(
      Provider<FeedbackReportRepository> repositoryProvider) {
    return new FeedbackReportVM_AssistedFactory_Factory(repositoryProvider);
  }

  public static FeedbackReportVM_AssistedFactory newInstance(
      Provider<FeedbackReportRepository> repository) {
    return new FeedbackReportVM_AssistedFactory(repository);
  }
}
