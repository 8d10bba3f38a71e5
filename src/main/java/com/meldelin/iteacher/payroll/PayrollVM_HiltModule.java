/*
 * Registers PayrollVM_AssistedFactory in Dagger's map of ViewModel factories, keyed by the fully
 * qualified PayrollVM class name.
 */
package com.meldelin.iteacher.payroll;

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
public interface PayrollVM_HiltModule {
  // The key must equal the view model's class name exactly, or a lookup by class misses it.
  @Binds
  @IntoMap
  @StringKey("com.meldelin.iteacher.payroll.PayrollVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(PayrollVM_AssistedFactory factory);
}
