/*
 * Produces a FlowRepository from a RetrofitManager and a BaseLocalDataBase, each drawn from its
 * own provider, through RepositoryModule.provideFlowRepository. The use-case factories in this
 * package take FlowRepository providers, so this binding feeds all of them.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase;
import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.http.retrofit.RetrofitManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFlowRepositoryFactory implements Factory<FlowRepository> {
  private final RepositoryModule module;

  private final Provider<RetrofitManager> retrofitManagerProvider;

  private final Provider<BaseLocalDataBase> baseLocalDataBaseProvider;

  public RepositoryModule_ProvideFlowRepositoryFactory(RepositoryModule module,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<BaseLocalDataBase> baseLocalDataBaseProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
    this.baseLocalDataBaseProvider = baseLocalDataBaseProvider;
  }

  @Override
  public FlowRepository get() {
    // Providers are resolved left to right on every call, RetrofitManager before the database.
    // Nothing is cached between calls, so each call repeats both lookups and the module call.
    return provideFlowRepository(module, retrofitManagerProvider.get(), baseLocalDataBaseProvider.get());
  }

  public static RepositoryModule_ProvideFlowRepositoryFactory create(RepositoryModule module,
      Provider<RetrofitManager> retrofitManagerProvider,
      Provider<BaseLocalDataBase> baseLocalDataBaseProvider) {
    return new RepositoryModule_ProvideFlowRepositoryFactory(module, retrofitManagerProvider, baseLocalDataBaseProvider);
  }

  public static FlowRepository provideFlowRepository(RepositoryModule instance,
      RetrofitManager retrofitManager, BaseLocalDataBase baseLocalDataBase) {
    // Fails fast when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowRepository(retrofitManager, baseLocalDataBase));
  }
}
