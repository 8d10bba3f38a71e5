/*
 * Builds FeedbackReportVM instances for the ViewModel factory, taking a repository from the
 * injected provider on each create call.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.meldelin.iteacher.newfunction.repository.FeedbackReportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class FeedbackReportVM_AssistedFactory implements ViewModelAssistedFactory<FeedbackReportVM> {
  private final Provider<FeedbackReportRepository> repository;

  @Inject
  FeedbackReportVM_AssistedFactory(Provider<FeedbackReportRepository> repository) {
    this.repository = repository;
  }

  @Override
  public FeedbackReportVM create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The provider is asked again on every call, so whether view
    // models share a repository depends on its scope.
    return new FeedbackReportVM(repository.get());
  }
}
