/*
 * Declares the dependency-injection component tree for the application. SingletonC is the root and
 * holds the app-wide modules, with ActivityRetainedC and ServiceC as its children. ActivityC and
 * ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. Each builder module links a child to the component that lists
 * it and exposes the child's Builder under the library builder type, so component managers can
 * create it. A child can use its ancestors' bindings, but not the reverse.
 */
package com.meldelin.iteacher.main;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.evlario.base.BaseActivity_GeneratedInjector;
import com.evlario.foundation.core.hilt.ApiResourceModule;
import com.evlario.foundation.core.hilt.DatabaseModule;
import com.evlario.foundation.core.hilt.RepositoryModule;
import com.evlario.foundation.core.hilt.UseCaseModule;
import com.evlario.old.CommonBaseActivity_GeneratedInjector;
import com.meldelin.iteacher.newfunction.config.AppModule;
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM_HiltModule;
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM_HiltModule;
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM_HiltModule;
import com.meldelin.iteacher.newfunction.viewmodel.MainViewModel_HiltModule;
import com.meldelin.iteacher.payroll.PayrollVM_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class TeacherApp_HiltComponents {
  /**
   * The private constructor keeps this class a holder for the nested declarations only.
   */
  private TeacherApp_HiltComponents() {
  }

  @Module(
      subcomponents = TeacherApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, which makes ActivityRetainedC a child of the root.
   */
  @Module(
      subcomponents = TeacherApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also listed by SingletonC, so services get their component straight from the root, below none
   * of the activity levels.
   */
  @Module(
      subcomponents = TeacherApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed by ActivityC, so each fragment component is a child of an activity component.
   */
  @Module(
      subcomponents = TeacherApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = TeacherApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so view-model components see the repository and use-case
   * bindings.
   */
  @Module(
      subcomponents = TeacherApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by FragmentC, which places ViewWithFragmentC beneath the fragment level.
   */
  @Module(
      subcomponents = TeacherApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApiResourceModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          TeacherApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          TeacherApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements TeacherApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Holds the view-model modules together with RepositoryModule and UseCaseModule. Those bindings
   * are shared by its activity and view-model children but are unavailable to SingletonC and
   * ServiceC.
   */
  @Subcomponent(
      modules = {
          AnnouncementVM_HiltModule.class,
          ClassVM_HiltModule.class,
          FeedbackReportVM_HiltModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModule.class,
          PayrollVM_HiltModule.class,
          RepositoryModule.class,
          TeacherApp_HiltComponents.ActivityCBuilderModule.class,
          TeacherApp_HiltComponents.ViewModelCBuilderModule.class,
          UseCaseModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the library builder type so the @Binds in ActivityRetainedCBuilderModule can alias
    // it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements the injector interfaces for BaseActivity and CommonBaseActivity, so those
   * activities are injected from here with bindings of this component and its ancestors.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          TeacherApp_HiltComponents.FragmentCBuilderModule.class,
          TeacherApp_HiltComponents.ViewCBuilderModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      CommonBaseActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Its entry point gives HiltViewModelFactory the view-model bindings. As a child of
   * ActivityRetainedC, it reaches the repository and use-case bindings.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so services see only SingletonC bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityC whose entry points supply fragment view-model factories and the builder for
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = {
          TeacherApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules of its own, so every binding resolves from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * No modules of its own, so bindings resolve from FragmentC, ActivityC and their ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
