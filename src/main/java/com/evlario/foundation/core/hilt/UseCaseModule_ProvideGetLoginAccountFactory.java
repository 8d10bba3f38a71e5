/*
 * Provides GetLoginAccount by requesting a FlowRepository from its provider and passing it to
 * UseCaseModule.provideGetLoginAccount; unlike AccountLogin, it does not depend on
 * CoreInfoRepository.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.login.GetLoginAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetLoginAccountFactory implements Factory<GetLoginAccount> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideGetLoginAccountFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public GetLoginAccount get() {
    // Nothing is cached: each request repeats both the provider lookup and the module call.
    return provideGetLoginAccount(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetLoginAccountFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideGetLoginAccountFactory(module, flowRepositoryProvider);
  }

  public static GetLoginAccount provideGetLoginAccount(UseCaseModule instance,
      FlowRepository flowRepository) {
    // A null from the module becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoginAccount(flowRepository));
  }
}
