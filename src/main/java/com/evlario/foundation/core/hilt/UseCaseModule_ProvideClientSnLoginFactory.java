/*
 * Supplies ClientSnLogin through UseCaseModule.provideClientSnLogin, with the same two inputs as
 * the AccountLogin factory: a FlowRepository and a CoreInfoRepository. Because only Provider
 * references are kept, neither repository is built until get() runs, so creating this factory
 * builds nothing in the graph.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository;
import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.login.ClientSnLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideClientSnLoginFactory implements Factory<ClientSnLogin> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  private final Provider<CoreInfoRepository> coreInfoRepositoryProvider;

  public UseCaseModule_ProvideClientSnLoginFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.coreInfoRepositoryProvider = coreInfoRepositoryProvider;
  }

  @Override
  public ClientSnLogin get() {
    // Provider.get() is called in argument order each time, and the results are passed straight to
    // the module; this class adds no caching or checks beyond the null check below.
    return provideClientSnLogin(module, flowRepositoryProvider.get(), coreInfoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideClientSnLoginFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    return new UseCaseModule_ProvideClientSnLoginFactory(module, flowRepositoryProvider, coreInfoRepositoryProvider);
  }

  public static ClientSnLogin provideClientSnLogin(UseCaseModule instance,
      FlowRepository flowRepository, CoreInfoRepository coreInfoRepository) {
    // Throws if provideClientSnLogin returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClientSnLogin(flowRepository, coreInfoRepository));
  }
}
