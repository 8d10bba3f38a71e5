/*
 * Dagger factory that supplies a ValidPurchase by taking a FlowRepository from its provider and
 * handing it to UseCaseModule.provideValidPurchase. get() delegates to the static
 * provideValidPurchase. The repository is fetched and the module method called on every get(),
 * with no caching in this class.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.FlowRepository;
import com.evlario.foundation.core.clean.usecases.purchase.ValidPurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideValidPurchaseFactory implements Factory<ValidPurchase> {
  private final UseCaseModule module;

  private final Provider<FlowRepository> flowRepositoryProvider;

  public UseCaseModule_ProvideValidPurchaseFactory(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    this.module = module;
    this.flowRepositoryProvider = flowRepositoryProvider;
  }

  @Override
  public ValidPurchase get() {
    return provideValidPurchase(module, flowRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideValidPurchaseFactory create(UseCaseModule module,
      Provider<FlowRepository> flowRepositoryProvider) {
    return new UseCaseModule_ProvideValidPurchaseFactory(module, flowRepositoryProvider);
  }

  public static ValidPurchase provideValidPurchase(UseCaseModule instance,
      FlowRepository flowRepository) {
    // If the module method returns null, this throws instead of returning, so a ValidPurchase is
    // always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidPurchase(flowRepository));
  }
}
