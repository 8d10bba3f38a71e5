/*
 * Dagger factory that supplies a GetUserData by taking a FlowRepository from its provider and
 * passing it to UseCaseModule.provideGetUserData. Both get() and the static provideGetUserData go
 * through the same path. The module method therefore runs again on every get(), and each result is
 * checked for null.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.login.GetUserData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetUserDataFactory implements Factory<GetUserData> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideGetUserDataFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public GetUserData get() {
    return provideGetUserData(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetUserDataFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideGetUserDataFactory(module, flowRepositoryProvider);
  }

  public static GetUserData provideGetUserData(UseCaseModule instance,
      FlowRepository flowRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null GetUserData
    // never reaches the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserData(flowRepository));
  }
}
