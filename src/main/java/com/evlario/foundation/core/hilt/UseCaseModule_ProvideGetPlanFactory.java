/*
 * Supplies GetPlan to Dagger: get() obtains a FlowRepository from the stored provider and hands it
 * to UseCaseModule.provideGetPlan, repeating both steps on every call with no caching.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.getplan.GetPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPlanFactory implements Factory<GetPlan> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideGetPlanFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public GetPlan get() {
    return provideGetPlan(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPlanFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    // create only captures the module and the provider; no FlowRepository is built until get() is
    // first called.
    return new UseCaseModule_ProvideGetPlanFactory(module, flowRepositoryProvider);
  }

  public static GetPlan provideGetPlan(UseCaseModule instance, FlowRepository flowRepository) {
    // Throws instead of returning null if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetPlan(flowRepository));
  }
}
