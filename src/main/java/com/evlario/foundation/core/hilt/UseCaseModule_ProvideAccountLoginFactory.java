/*
 * Creates the AccountLogin use case for Dagger from a FlowRepository and a CoreInfoRepository,
 * handing construction to UseCaseModule.provideAccountLogin. It builds on the repository
 * factories: the CoreInfoRepository is made from a CoreInfo, and the FlowRepository from a
 * RetrofitManager and the local database.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository;
import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.login.AccountLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAccountLoginFactory implements Factory<AccountLogin> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  private final Provider<CoreInfoRepository> coreInfoRepositoryProvider;

  public UseCaseModule_ProvideAccountLoginFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
    this.coreInfoRepositoryProvider = coreInfoRepositoryProvider;
  }

  @Override
  public AccountLogin get() {
    // Both repositories are fetched from their providers on each call, FlowRepository first; if
    // those bindings are unscoped, every AccountLogin gets its own repositories.
    return provideAccountLogin(module, flowRepositoryProvider.get(), coreInfoRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAccountLoginFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider,
      Provider<CoreInfoRepository> coreInfoRepositoryProvider) {
    return new UseCaseModule_ProvideAccountLoginFactory(module, flowRepositoryProvider, coreInfoRepositoryProvider);
  }

  public static AccountLogin provideAccountLogin(UseCaseModule instance,
      FlowRepository flowRepository, CoreInfoRepository coreInfoRepository) {
    // A null result from the module throws rather than propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountLogin(flowRepository, coreInfoRepository));
  }
}
