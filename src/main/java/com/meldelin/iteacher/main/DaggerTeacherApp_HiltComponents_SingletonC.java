/*
 * Builds the app's dependency graph as nested scopes: the singleton component holds the app module
 * and application context and hands out activity-retained and service components, each retained
 * component builds activity components, and those build fragment and view components. The one
 * piece of state shared across scopes is the global config, which is created once on first use and
 * then injected into every base activity. View models are resolved through a map from class name
 * to assisted-factory provider, which both activity and fragment components wrap in a
 * ViewModelProvider.Factory. Building needs an ApplicationContextModule; an AppModule is created
 * by default if none is given.
 */
package com.meldelin.iteacher.main;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.evlario.base.BaseActivity;
import com.evlario.base.BaseActivity_MembersInjector;
import com.evlario.base.IGlobalConfig;
import com.evlario.foundation.core.hilt.ApiResourceModule;
import com.evlario.foundation.core.hilt.DatabaseModule;
import com.evlario.old.CommonBaseActivity;
import com.meldelin.iteacher.newfunction.config.AppModule;
import com.meldelin.iteacher.newfunction.config.AppModule_ProvideGlobalConfigFactory;
import com.meldelin.iteacher.newfunction.repository.AnnouncementRepository;
import com.meldelin.iteacher.newfunction.repository.BookingRepository;
import com.meldelin.iteacher.newfunction.repository.ClassRepository;
import com.meldelin.iteacher.newfunction.repository.FeedbackReportRepository;
import com.meldelin.iteacher.newfunction.repository.HomeRepository;
import com.meldelin.iteacher.newfunction.repository.MainRepository;
import com.meldelin.iteacher.newfunction.repository.ProfileRepository;
import com.meldelin.iteacher.newfunction.repository.ScheduleRepository;
import com.meldelin.iteacher.newfunction.repository.TrainingRepository;
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM_AssistedFactory;
import com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM_AssistedFactory_Factory;
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM_AssistedFactory;
import com.meldelin.iteacher.newfunction.viewmodel.ClassVM_AssistedFactory_Factory;
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM_AssistedFactory;
import com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM_AssistedFactory_Factory;
import com.meldelin.iteacher.newfunction.viewmodel.MainViewModel_AssistedFactory;
import com.meldelin.iteacher.newfunction.viewmodel.MainViewModel_AssistedFactory_Factory;
import com.meldelin.iteacher.payroll.PayrollRepository;
import com.meldelin.iteacher.payroll.PayrollVM_AssistedFactory;
import com.meldelin.iteacher.payroll.PayrollVM_AssistedFactory_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component; only Builder.build creates it, and inner components reach its modules and config
 * through the outer instance.
 */
public final class DaggerTeacherApp_HiltComponents_SingletonC extends TeacherApp_HiltComponents.SingletonC {
  /**
   * Read only when the global config is first provided.
   */
  private final AppModule appModule;

  /**
   * Source of the Application passed to view model factories in both activity and fragment
   * components.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until iGlobalConfig() first runs, then the config itself; volatile so
   * a thread on the unlocked fast path sees a fully published value.
   */
  private volatile Object iGlobalConfig = new MemoizedSentinel();

  private DaggerTeacherApp_HiltComponents_SingletonC(AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.appModule = appModuleParam;
    this.applicationContextModule = applicationContextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No members of TeacherApp are bound here, so this call changes nothing on the instance.
   */
  @Override
  public void injectTeacherApp(TeacherApp teacherApp) {
  }

  /**
   * Each call returns a new builder, and so a new retained component with its own lifecycle;
   * nothing is cached at this level.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Double-checked lazy singleton: the unlocked read returns at once after the first call, and
   * only threads that still see the sentinel enter the lock.
   */
  private IGlobalConfig iGlobalConfig() {
    Object local = iGlobalConfig;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself; every racing first caller read that same single
      // instance, so they all contend on one monitor.
      synchronized (local) {
        // Re-read under the lock, because another thread may have stored the config while this one
        // waited.
        local = iGlobalConfig;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideGlobalConfigFactory.provideGlobalConfig(appModule);
          // reentrantCheck rejects the case where providing the config re-entered this method and
          // stored a different instance; otherwise the new value replaces the sentinel.
          iGlobalConfig = DoubleCheck.reentrantCheck(iGlobalConfig, local);
        }
      }
    }
    return (IGlobalConfig) local;
  }

  /**
   * Gathers modules before the component exists; each setter rejects null at once rather than at
   * build time.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder apiResourceModule(ApiResourceModule apiResourceModule) {
      // Still rejects null even though the argument is then dropped.
      Preconditions.checkNotNull(apiResourceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * An absent AppModule is default-constructed, but a missing ApplicationContextModule makes
     * checkBuilderRequirement throw, naming the class, so it must be set first.
     */
    public TeacherApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerTeacherApp_HiltComponents_SingletonC(appModule, applicationContextModule);
    }
  }

  /**
   * Needs no input; every build gives a fresh retained component.
   */
  private final class ActivityRetainedCBuilder implements TeacherApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public TeacherApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The service must be set before build, or build throws; the value is passed on but ServiceCImpl
   * does not keep it.
   */
  private final class ServiceCBuilder implements TeacherApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TeacherApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * One per retained scope; its only own state is the memoized lifecycle.
   */
  private final class ActivityRetainedCImpl extends TeacherApp_HiltComponents.ActivityRetainedC {
    private volatile Object lifecycle = new MemoizedSentinel();

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Same double-checked pattern as the global config, so a retained component returns the same
     * lifecycle object for its whole life.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Passed into the activity and fragment internal factories; build fails unless a
     * SavedStateHandle was set.
     */
    private final class ViewModelCBuilder implements TeacherApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public TeacherApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * The handle is accepted but not stored, because nothing here depends on it.
     */
    private final class ViewModelCImpl extends TeacherApp_HiltComponents.ViewModelC {
      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {


      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Always empty, so no view model is found through this map; the five known view models
        // come in through the assisted-factory map of the activity component instead.
        return ImmutableMap.<String, Provider<ViewModel>>of();
      }
    }

    /**
     * Requires the activity before build; null is refused when set.
     */
    private final class ActivityCBuilder implements TeacherApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public TeacherApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Per-activity component whose ten provider fields start null and are filled on first request;
     * the providers are cached, but the objects they return are built fresh on each get.
     */
    private final class ActivityCImpl extends TeacherApp_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * volatile so a provider stored by one thread is visible to another; the accessor below does
       * the lazy fill.
       */
      private volatile Provider<AnnouncementVM_AssistedFactory> announcementVM_AssistedFactoryProvider;

      private volatile Provider<AnnouncementRepository> announcementRepositoryProvider;

      private volatile Provider<ClassVM_AssistedFactory> classVM_AssistedFactoryProvider;

      private volatile Provider<ClassRepository> classRepositoryProvider;

      private volatile Provider<FeedbackReportVM_AssistedFactory> feedbackReportVM_AssistedFactoryProvider;

      private volatile Provider<FeedbackReportRepository> feedbackReportRepositoryProvider;

      private volatile Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider;

      private volatile Provider<MainRepository> mainRepositoryProvider;

      private volatile Provider<PayrollVM_AssistedFactory> payrollVM_AssistedFactoryProvider;

      private volatile Provider<PayrollRepository> payrollRepositoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      /**
       * Delegates to the private helper, which sets the global config.
       */
      @Override
      public void injectBaseActivity(BaseActivity baseActivity) {
        injectBaseActivity2(baseActivity);
      }

      @Override
      public void injectCommonBaseActivity(CommonBaseActivity commonBaseActivity) {
        injectCommonBaseActivity2(commonBaseActivity);
      }

      /**
       * Assembles the view model factory machinery from the application, an empty string set, a
       * new view model component builder, the activity's default factory set, and an empty
       * fragment factory set, since an activity has no fragment-level factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getApplication(), ImmutableSet.<String>of(), new ViewModelCBuilder(), getDefaultActivityViewModelFactorySetOfViewModelProviderFactory(), ImmutableSet.<ViewModelProvider.Factory>of());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Keys are fully qualified view model class names; the raw Provider casts are needed because
       * the map's value type is a wildcard. Each call builds a new map, but the providers inside
       * are the cached ones, so every map from one activity shares them.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>of("com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM", (Provider) announcementVM_AssistedFactoryProvider(), "com.meldelin.iteacher.newfunction.viewmodel.ClassVM", (Provider) classVM_AssistedFactoryProvider(), "com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM", (Provider) feedbackReportVM_AssistedFactoryProvider(), "com.meldelin.iteacher.newfunction.viewmodel.MainViewModel", (Provider) mainViewModel_AssistedFactoryProvider(), "com.meldelin.iteacher.payroll.PayrollVM", (Provider) payrollVM_AssistedFactoryProvider());
      }

      /**
       * A one-element set wrapping a freshly built activity-level factory; calling it twice gives
       * two factories over the same providers.
       */
      private Set<ViewModelProvider.Factory> getDefaultActivityViewModelFactorySetOfViewModelProviderFactory(
          ) {
        return ImmutableSet.<ViewModelProvider.Factory>of(provideFactory());
      }

      /**
       * Every activity gets the single instance held by the root component, since iGlobalConfig()
       * memoizes it.
       */
      private BaseActivity injectBaseActivity2(BaseActivity instance) {
        BaseActivity_MembersInjector.injectGlobalConfig(instance, DaggerTeacherApp_HiltComponents_SingletonC.this.iGlobalConfig());
        return instance;
      }

      /**
       * Looked up on each call, not cached in this component.
       */
      private Application getApplication() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerTeacherApp_HiltComponents_SingletonC.this.applicationContextModule);
      }

      /**
       * Binds the activity, the application and the name-to-factory map into one
       * ViewModelProvider.Factory.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, getApplication(), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Gets the same shared config instance as injectBaseActivity2.
       */
      private CommonBaseActivity injectCommonBaseActivity2(CommonBaseActivity instance) {
        BaseActivity_MembersInjector.injectGlobalConfig(instance, DaggerTeacherApp_HiltComponents_SingletonC.this.iGlobalConfig());
        return instance;
      }

      /**
       * Each call makes a new assisted factory that holds the repository provider, not a
       * repository, so the factory can get a repository each time it needs one.
       */
      private AnnouncementVM_AssistedFactory announcementVM_AssistedFactory() {
        return AnnouncementVM_AssistedFactory_Factory.newInstance(announcementRepositoryProvider());
      }

      /**
       * Unlocked lazy fill: threads calling at once for the first time may each create a provider
       * with id 0 and either may be stored, but both behave the same because a SwitchingProvider
       * holds only its id.
       */
      private Provider<AnnouncementVM_AssistedFactory> announcementVM_AssistedFactoryProvider() {
        Provider<AnnouncementVM_AssistedFactory> local = announcementVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          announcementVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      /**
       * Id 1 builds a new AnnouncementRepository on every get.
       */
      private Provider<AnnouncementRepository> announcementRepositoryProvider() {
        Provider<AnnouncementRepository> local = announcementRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          announcementRepositoryProvider = local;
        }
        return local;
      }

      private ClassVM_AssistedFactory classVM_AssistedFactory() {
        return ClassVM_AssistedFactory_Factory.newInstance(classRepositoryProvider());
      }

      /**
       * Id 2 routes back to classVM_AssistedFactory(), which in turn pulls the id 3 repository
       * provider.
       */
      private Provider<ClassVM_AssistedFactory> classVM_AssistedFactoryProvider() {
        Provider<ClassVM_AssistedFactory> local = classVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          classVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private Provider<ClassRepository> classRepositoryProvider() {
        Provider<ClassRepository> local = classRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          classRepositoryProvider = local;
        }
        return local;
      }

      private FeedbackReportVM_AssistedFactory feedbackReportVM_AssistedFactory() {
        return FeedbackReportVM_AssistedFactory_Factory.newInstance(feedbackReportRepositoryProvider());
      }

      /**
       * Id 4 pairs with the id 5 repository provider in the same way as the other view models.
       */
      private Provider<FeedbackReportVM_AssistedFactory> feedbackReportVM_AssistedFactoryProvider(
          ) {
        Provider<FeedbackReportVM_AssistedFactory> local = feedbackReportVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          feedbackReportVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private Provider<FeedbackReportRepository> feedbackReportRepositoryProvider() {
        Provider<FeedbackReportRepository> local = feedbackReportRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          feedbackReportRepositoryProvider = local;
        }
        return local;
      }

      /**
       * Every call builds a MainRepository from five newly made sub-repositories, so two
       * MainRepository instances share none of their parts.
       */
      private MainRepository mainRepository() {
        return new MainRepository(new ScheduleRepository(), new BookingRepository(), new TrainingRepository(), new ProfileRepository(), new HomeRepository());
      }

      private MainViewModel_AssistedFactory mainViewModel_AssistedFactory() {
        return MainViewModel_AssistedFactory_Factory.newInstance(mainRepositoryProvider());
      }

      /**
       * Id 6; its factory is wired to the id 7 provider, which calls mainRepository().
       */
      private Provider<MainViewModel_AssistedFactory> mainViewModel_AssistedFactoryProvider() {
        Provider<MainViewModel_AssistedFactory> local = mainViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          mainViewModel_AssistedFactoryProvider = local;
        }
        return local;
      }

      private Provider<MainRepository> mainRepositoryProvider() {
        Provider<MainRepository> local = mainRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          mainRepositoryProvider = local;
        }
        return local;
      }

      private PayrollVM_AssistedFactory payrollVM_AssistedFactory() {
        return PayrollVM_AssistedFactory_Factory.newInstance(payrollRepositoryProvider());
      }

      /**
       * Ids 8 and 9 serve the payroll view model and its repository.
       */
      private Provider<PayrollVM_AssistedFactory> payrollVM_AssistedFactoryProvider() {
        Provider<PayrollVM_AssistedFactory> local = payrollVM_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          payrollVM_AssistedFactoryProvider = local;
        }
        return local;
      }

      private Provider<PayrollRepository> payrollRepositoryProvider() {
        Provider<PayrollRepository> local = payrollRepositoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          payrollRepositoryProvider = local;
        }
        return local;
      }

      /**
       * A single provider class standing in for ten, chosen by id; get() does no caching. For
       * example, new SwitchingProvider<>(7).get() calls mainRepository() and returns a new
       * MainRepository with five fresh parts each time.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // The unchecked cast holds only because each accessor above pairs its field type with
          // the matching id; changing an id in one place without the other would yield the wrong
          // type at the caller.
          switch (id) {
            case 0: // com.meldelin.iteacher.newfunction.viewmodel.AnnouncementVM_AssistedFactory 
            return (T) ActivityCImpl.this.announcementVM_AssistedFactory();

            case 1: // com.meldelin.iteacher.newfunction.repository.AnnouncementRepository 
            return (T) new AnnouncementRepository();

            case 2: // com.meldelin.iteacher.newfunction.viewmodel.ClassVM_AssistedFactory 
            return (T) ActivityCImpl.this.classVM_AssistedFactory();

            case 3: // com.meldelin.iteacher.newfunction.repository.ClassRepository 
            return (T) new ClassRepository();

            case 4: // com.meldelin.iteacher.newfunction.viewmodel.FeedbackReportVM_AssistedFactory 
            return (T) ActivityCImpl.this.feedbackReportVM_AssistedFactory();

            case 5: // com.meldelin.iteacher.newfunction.repository.FeedbackReportRepository 
            return (T) new FeedbackReportRepository();

            case 6: // com.meldelin.iteacher.newfunction.viewmodel.MainViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.mainViewModel_AssistedFactory();

            case 7: // com.meldelin.iteacher.newfunction.repository.MainRepository 
            return (T) ActivityCImpl.this.mainRepository();

            case 8: // com.meldelin.iteacher.payroll.PayrollVM_AssistedFactory 
            return (T) ActivityCImpl.this.payrollVM_AssistedFactory();

            case 9: // com.meldelin.iteacher.payroll.PayrollRepository 
            return (T) new PayrollRepository();

            // Reached only if an id outside 0 to 9 is created, which the accessors above never do;
            // the id is put in the error.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Requires a view before build; the view component created from it keeps nothing.
       */
      private final class ViewCBuilder implements TeacherApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public TeacherApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * The view is accepted and discarded; this component exposes no bindings of its own.
       */
      private final class ViewCImpl extends TeacherApp_HiltComponents.ViewC {
        private ViewCImpl(View view) {


        }
      }

      /**
       * Requires the fragment before build; FragmentCImpl keeps it to build the fragment-level
       * factory.
       */
      private final class FragmentCBuilder implements TeacherApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public TeacherApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Child of one activity component; it reuses that component's view model providers and adds
       * a fragment-level factory.
       */
      private final class FragmentCImpl extends TeacherApp_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;


        }

        /**
         * Differs from the activity version only in the last argument, which here is the fragment
         * factory set, so both the activity-level and fragment-level defaults are offered.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getApplication(), ImmutableSet.<String>of(), new ViewModelCBuilder(), getDefaultActivityViewModelFactorySetOfViewModelProviderFactory(), getDefaultFragmentViewModelFactorySetOfViewModelProviderFactory());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Delegates to the enclosing activity component, which builds a new activity-level factory
         * on each call.
         */
        private Set<ViewModelProvider.Factory> getDefaultActivityViewModelFactorySetOfViewModelProviderFactory(
            ) {
          return ActivityCImpl.this.getDefaultActivityViewModelFactorySetOfViewModelProviderFactory();
        }

        private Set<ViewModelProvider.Factory> getDefaultFragmentViewModelFactorySetOfViewModelProviderFactory(
            ) {
          // A one-element set with a new fragment-bound factory per call.
          return ImmutableSet.<ViewModelProvider.Factory>of(provideFactory());
        }

        private Application getApplication() {
          return ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerTeacherApp_HiltComponents_SingletonC.this.applicationContextModule);
        }

        /**
         * Uses this fragment but the activity's name-to-factory map, so the same five view models
         * resolve in fragments and share the activity component's cached providers.
         */
        private ViewModelProvider.Factory provideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, getApplication(), ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Requires a view before build, like ViewCBuilder, but the result is scoped under this
         * fragment.
         */
        private final class ViewWithFragmentCBuilder implements TeacherApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public TeacherApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * The view is dropped; the component holds no state.
         */
        private final class ViewWithFragmentCImpl extends TeacherApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {


          }
        }
      }
    }
  }

  /**
   * Nothing is injected into services, so the service passed in is not stored.
   */
  private final class ServiceCImpl extends TeacherApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {


    }
  }
}
