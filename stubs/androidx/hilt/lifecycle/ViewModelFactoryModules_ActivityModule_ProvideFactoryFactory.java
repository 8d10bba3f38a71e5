// Stands in for androidx.hilt:hilt-lifecycle-viewmodel's generated
// ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory (not served by any registry here): the
// Dagger factory of ViewModelFactoryModules.ActivityModule.provideFactory.
package androidx.hilt.lifecycle;

import android.app.Activity;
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
public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<Activity> activityProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider;

    public ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory(Provider<Activity> activityProvider,
            Provider<Application> applicationProvider,
            Provider<Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>> viewModelFactoriesProvider) {
        this.activityProvider = activityProvider;
        this.applicationProvider = applicationProvider;
        this.viewModelFactoriesProvider = viewModelFactoriesProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return provideFactory(activityProvider.get(), applicationProvider.get(), viewModelFactoriesProvider.get());
    }

    public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        return Preconditions.checkNotNullFromProvides(
                ViewModelFactoryModules.ActivityModule.provideFactory(activity, application, viewModelFactories));
    }
}
