/*
 * Creates GetClientInfo through UseCaseModule.provideGetClientInfo from a FlowRepository and a
 * CoreInfoRepository, both requested from providers when get() runs. The static create method only
 * stores the module and the providers, so building this factory constructs no repository.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository;
import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.clientinfo.GetClientInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetClientInfoFactory implements Factory<GetClientInfo> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  private final Provider<CoreInfoRepository> coreInfoRepositoryProvider;

  public UseCaseModule_ProvideGetClientInfoFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.coreInfoRepositoryProvider = coreInfoRepositoryProvider;
  }

  @Override
  public GetClientInfo get() {
    // The FlowRepository provider is queried before the CoreInfoRepository provider, so any side
    // effects of constructing them happen in that order.
    return provideGetClientInfo(module, flowRepositoryProvider.get(), coreInfoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetClientInfoFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    return new UseCaseModule_ProvideGetClientInfoFactory(module, flowRepositoryProvider, coreInfoRepositoryProvider);
  }

  public static GetClientInfo provideGetClientInfo(UseCaseModule instance,
      FlowRepository flowRepository, CoreInfoRepository coreInfoRepository) {
    // Throws when the module yields null, which keeps null out of injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideGetClientInfo(flowRepository, coreInfoRepository));
  }
}
