/*
 * Adds MainViewModel_AssistedFactory to Dagger's map of ViewModel factories, keyed by the fully
 * qualified MainViewModel class name.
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
public interface MainViewModel_HiltModule {
  // @Binds only aliases the given factory to the map value type. Dagger supplies the binding, so
  // this interface holds no implementation.
  @Binds
  @IntoMap
  @StringKey("com.meldelin.iteacher.newfunction.viewmodel.MainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MainViewModel_AssistedFactory factory);
}
