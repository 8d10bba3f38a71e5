/*
 * Supplies GetEffectiveContract from a single FlowRepository through
 * UseCaseModule.provideGetEffectiveContract; unlike the FetchEffectiveContract factory, it needs
 * no CoreInfoRepository.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.clientinfo.GetEffectiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetEffectiveContractFactory implements Factory<GetEffectiveContract> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideGetEffectiveContractFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public GetEffectiveContract get() {
    // Resolves the FlowRepository provider again on each call, so an unscoped binding gives each
    // GetEffectiveContract its own repository chain.
    return provideGetEffectiveContract(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetEffectiveContractFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideGetEffectiveContractFactory(module, flowRepositoryProvider);
  }

  public static GetEffectiveContract provideGetEffectiveContract(UseCaseModule instance,
      FlowRepository flowRepository) {
    // The static form lets callers that already hold a FlowRepository skip the provider; a null
    // module result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideGetEffectiveContract(flowRepository));
  }
}
