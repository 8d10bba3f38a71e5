/*
 * Registers FeedbackReportVM_AssistedFactory in Dagger's map of ViewModel factories, keyed by the
 * fully qualified FeedbackReportVM class name.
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
public interface FeedbackReportVM_HiltModule {
  // The string key must match the view model's class name exactly, or a lookup by class will not
  // find this entry.
  @Binds
  @IntoMap
  @StringKey("com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      FeedbackReportVM_AssistedFactory factory);
}
