/*
 * Dagger members injector that fills BaseActivity's globalConfig field. injectMembers fetches one
 * IGlobalConfig from the provider on each call and passes it to the static injectGlobalConfig,
 * which other code can also call directly with a ready value.
 */
package com.evlario.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<IGlobalConfig> globalConfigProvider;

  public BaseActivity_MembersInjector(Provider<IGlobalConfig> globalConfigProvider) {
    this.globalConfigProvider = globalConfigProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<IGlobalConfig> globalConfigProvider) {
    return new BaseActivity_MembersInjector(globalConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectGlobalConfig(instance, globalConfigProvider.get());
  }

  public static void injectGlobalConfig(BaseActivity instance, IGlobalConfig globalConfig) {
    instance.globalConfig = globalConfig;
  }
}
