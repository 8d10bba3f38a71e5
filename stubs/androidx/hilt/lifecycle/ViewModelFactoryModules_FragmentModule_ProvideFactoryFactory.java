// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's generated
// ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory (not served by any registry here): the
// Dagger factory of ViewModelFactoryModules.FragmentModule.provideFactory.
package androidx.hilt.lifecycle;

import androidx.fragment.app.Fragment;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike a Dagger-generated factory, this stub has no static create method, so it can only be
 * built through its public constructor.
 */
public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<Fragment> fragmentProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider;

    public ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory(Provider<Fragment> fragmentProvider,
            Provider<Application> applicationProvider,
            Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
        this.fragmentProvider = fragmentProvider;
        this.applicationProvider = applicationProvider;
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideFactory(fragmentProvider.get(), applicationProvider.get(), viewModelFactoriesProvider.get());
    }

    public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return Preconditions.checkNotNullFromProvides(
                ViewModelFactoryModules.FragmentModule.provideFactory(fragment, application, viewModelFactories));
    }
}
