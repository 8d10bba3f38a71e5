/*
 * Builds the FetchEffectiveContract use case by passing a FlowRepository and a CoreInfoRepository,
 * taken from providers, to UseCaseModule.provideFetchEffectiveContract. The get() path resolves
 * its dependencies on each call. The static create and provideFetchEffectiveContract methods let
 * other wiring code build the factory, or call the module directly with instances it already has.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository;
import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.clientinfo.FetchEffectiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchEffectiveContractFactory implements Factory<FetchEffectiveContract> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  private final Provider<CoreInfoRepository> coreInfoRepositoryProvider;

  public UseCaseModule_ProvideFetchEffectiveContractFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.coreInfoRepositoryProvider = coreInfoRepositoryProvider;
  }

  @Override
  public FetchEffectiveContract get() {
    // Every call returns whatever the module produces from freshly requested repositories; two
    // calls mean two module invocations.
    return provideFetchEffectiveContract(module, flowRepositoryProvider.get(), coreInfoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchEffectiveContractFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    return new UseCaseModule_ProvideFetchEffectiveContractFactory(module, flowRepositoryProvider, coreInfoRepositoryProvider);
  }

  public static FetchEffectiveContract provideFetchEffectiveContract(UseCaseModule instance,
      FlowRepository flowRepository, CoreInfoRepository coreInfoRepository) {
    // checkNotNullFromProvides enforces that this binding never supplies null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchEffectiveContract(flowRepository, coreInfoRepository));
  }
}
