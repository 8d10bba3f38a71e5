/*
 * Produces the IGlobalConfig by calling AppModule's provideGlobalConfig. get and the static
 * provideGlobalConfig share one path, so the component can use either the factory object or the
 * static call.
 */
package com.meldelin.iteacher.newfunction.config;

import com.evlario.base.IGlobalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideGlobalConfig; the component keeps the one instance it makes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGlobalConfigFactory implements Factory<IGlobalConfig> {
  private final AppModule module;

  public AppModule_ProvideGlobalConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IGlobalConfig get() {
    return provideGlobalConfig(module);
  }

  public static AppModule_ProvideGlobalConfigFactory create(AppModule module) {
    return new AppModule_ProvideGlobalConfigFactory(module);
  }

  public static IGlobalConfig provideGlobalConfig(AppModule instance) {
    // A null from the module method throws here instead of reaching the classes that receive the
    // config.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalConfig());
  }
}
