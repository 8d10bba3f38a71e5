// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelAssistedFactory (not served by
// any registry here): builds one view model from its SavedStateHandle.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
