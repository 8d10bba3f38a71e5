/*
 * Produces a CoreInfoRepository by handing a CoreInfo from its provider to
 * RepositoryModule.provideConInfoRepository. Both get() and the static provideConInfoRepository
 * end in the same module call. The static form serves callers that already hold a CoreInfo.
 */
package com.evlario.foundation.core.hilt;

import com.evlario.foundation.core.clean.repository.main.CoreInfoRepository;
import com.evlario.foundation.core.http.ua.CoreInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConInfoRepositoryFactory implements Factory<CoreInfoRepository> {
  private final RepositoryModule module;

  private final Provider<CoreInfo> baseCoreInfoProvider;

  public RepositoryModule_ProvideConInfoRepositoryFactory(RepositoryModule module,
      Provider<CoreInfo> baseCoreInfoProvider) {
    this.module = module;
    this.baseCoreInfoProvider = baseCoreInfoProvider;
  }

  @Override
  public CoreInfoRepository get() {
    return provideConInfoRepository(module, baseCoreInfoProvider.get());
  }

  public static RepositoryModule_ProvideConInfoRepositoryFactory create(RepositoryModule module,
      Provider<CoreInfo> baseCoreInfoProvider) {
    return new RepositoryModule_ProvideConInfoRepositoryFactory(module, baseCoreInfoProvider);
  }

  public static CoreInfoRepository provideConInfoRepository(RepositoryModule instance,
      CoreInfo baseCoreInfo) {
    // A null from the module raises an exception here instead of being passed into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideConInfoRepository(baseCoreInfo));
  }
}
