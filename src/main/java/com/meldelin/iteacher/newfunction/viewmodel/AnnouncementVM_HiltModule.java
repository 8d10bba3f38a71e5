/*
 * Registers AnnouncementVM_AssistedFactory in Dagger's map of ViewModel factories, keyed by the
 * fully qualified AnnouncementVM class name.
 */
package com.meldelin.iteacher.newfunction.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "cast"
})
public interface AnnouncementVM_HiltModule {
  // The string key must match the view model's class name exactly, or a lookup by class will not
  // find this entry.
  @Binds
  @IntoMap
  @StringKey("com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AnnouncementVM_AssistedFactory factory);
}
