/*
 * Adapts ApiResourceModule.provideRetrofitManager to Dagger's Factory interface. get() calls the
 * module method on every request and keeps nothing, so any single-instance behaviour must come
 * from the module or from a scope outside this class.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.http.retrofit.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiResourceModule_ProvideRetrofitManagerFactory implements Factory<RetrofitManager> {
  private final ApiResourceModule module;

  public ApiResourceModule_ProvideRetrofitManagerFactory(ApiResourceModule module) {
    this.module = module;
  }

  @Override
  public RetrofitManager get() {
    return provideRetrofitManager(module);
  }

  public static ApiResourceModule_ProvideRetrofitManagerFactory create(ApiResourceModule module) {
    return new ApiResourceModule_ProvideRetrofitManagerFactory(module);
  }

  public static RetrofitManager provideRetrofitManager(ApiResourceModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive null
    // from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitManager());
  }
}
