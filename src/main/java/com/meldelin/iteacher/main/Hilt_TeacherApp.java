/*
 * Backs the application class with a Hilt singleton component. ApplicationComponentManager builds
 * the component from the supplier the first time generatedComponent is asked for, and gives it
 * this application as its context. onCreate then injects the app through that component.
 */
package com.meldelin.iteacher.main;

import com.evlario.old.BaseTeacherApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated Hilt base of TeacherApp: builds the singleton component on first use and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_TeacherApp extends BaseTeacherApp implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerTeacherApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TeacherApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((TeacherApp_GeneratedInjector) generatedComponent()).injectTeacherApp(UnsafeCasts.<TeacherApp>unsafeCast(this));
    super.onCreate();
  }
}
