/*
 * Builds AnnouncementVM instances for the ViewModel factory and takes a repository from the
 * injected provider on each create call.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.meldelin.iteacher.newfunction.repository.AnnouncementRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AnnouncementVM_AssistedFactory implements ViewModelAssistedFactory<AnnouncementVM> {
  private final Provider<AnnouncementRepository> repository;

  @Inject
  AnnouncementVM_AssistedFactory(Provider<AnnouncementRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AnnouncementVM create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Each call asks the provider again, so whether view models
    // share a repository depends on how the provider is scoped.
    return new AnnouncementVM(repository.get());
  }
}
