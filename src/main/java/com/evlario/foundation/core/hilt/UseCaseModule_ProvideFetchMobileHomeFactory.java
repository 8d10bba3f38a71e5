/*
 * Supplies FetchMobileHome from a single dependency, a FlowRepository, unlike the login and
 * client-info factories, which also take a CoreInfoRepository. get() asks the provider for a
 * repository and hands it to UseCaseModule.provideFetchMobileHome.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.home.FetchMobileHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchMobileHomeFactory implements Factory<FetchMobileHome> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideFetchMobileHomeFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public FetchMobileHome get() {
    // No result is kept, so the module method runs again on each request.
    return provideFetchMobileHome(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchMobileHomeFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideFetchMobileHomeFactory(module, flowRepositoryProvider);
  }

  public static FetchMobileHome provideFetchMobileHome(UseCaseModule instance,
      FlowRepository flowRepository) {
    // A null return throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchMobileHome(flowRepository));
  }
}
