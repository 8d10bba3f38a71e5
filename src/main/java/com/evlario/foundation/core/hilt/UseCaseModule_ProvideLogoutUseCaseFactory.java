/*
 * Dagger factory that supplies a LogoutUseCase by taking a FlowRepository from its provider and
 * handing it to UseCaseModule.provideLogoutUseCase. get() delegates to the static
 * provideLogoutUseCase. The module method is called again on each get() and is not cached here.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.login.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideLogoutUseCaseFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    return provideLogoutUseCase(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideLogoutUseCaseFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideLogoutUseCaseFactory(module, flowRepositoryProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(UseCaseModule instance,
      FlowRepository flowRepository) {
    // A null from the module method is turned into an exception here, so callers of get() never
    // receive a null LogoutUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(flowRepository));
  }
}
