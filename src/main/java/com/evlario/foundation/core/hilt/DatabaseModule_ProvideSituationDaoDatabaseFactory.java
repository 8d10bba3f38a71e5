/*
 * Builds a BaseLocalDataBase for Dagger by passing a Context from the injected provider to
 * DatabaseModule.provideSituationDaoDatabase. Because a Provider is stored rather than a Context,
 * the context is fetched lazily on each get() call and not when the factory is created.
 */
package com.evlario.foundation.core.hilt;

import android.content.Context;

import com.evlario.foundation.core.clean.repository.local.BaseLocalDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSituationDaoDatabaseFactory implements Factory<BaseLocalDataBase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideSituationDaoDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseLocalDataBase get() {
    // Each call asks the provider again and calls the module again; whether that yields one
    // database or many depends on the module and its scope.
    return provideSituationDaoDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideSituationDaoDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideSituationDaoDatabaseFactory(module, contextProvider);
  }

  public static BaseLocalDataBase provideSituationDaoDatabase(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSituationDaoDatabase(context));
  }
}
