/*
 * Dagger factory that supplies a ProgressDisney by taking a FlowRepository from its provider and
 * passing it to UseCaseModule.provideProgressDisney. The instance get() and the static
 * provideProgressDisney share one path, so each get() fetches the repository and calls the module
 * method anew.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.disney.ProgressDisney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideProgressDisneyFactory implements Factory<ProgressDisney> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideProgressDisneyFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public ProgressDisney get() {
    return provideProgressDisney(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideProgressDisneyFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideProgressDisneyFactory(module, flowRepositoryProvider);
  }

  public static ProgressDisney provideProgressDisney(UseCaseModule instance,
      FlowRepository flowRepository) {
    // checkNotNullFromProvides fails fast when the module method returns null, instead of letting
    // a null ProgressDisney be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideProgressDisney(flowRepository));
  }
}
