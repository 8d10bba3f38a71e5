/*
 * Registers ClassVM_AssistedFactory in Dagger's map of ViewModel factories, keyed by the fully
 * qualified ClassVM class name.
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
public interface ClassVM_HiltModule {
  // The key must equal the view model's class name exactly, or a lookup by class misses it.
  @Binds
  @IntoMap
  @StringKey("com.meldelin.iteacher.newfunction.viewmodel.ClassVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(ClassVM_AssistedFactory factory);
}
