/*
 * Dagger factory for the PolarisMigrator bound under the PolarisMigratorProvider qualifier,
 * produced by the module's providePolarisMigrator method. It stores the module, a provider of
 * DefaultPolarisMigrator and a provider of an optional migrator. Each get() hands the module a
 * lazy default and the resolved optional, and the module picks the result. A null result is
 * rejected.
 */
package com.fenlelia.polarismigrationhandler;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.polarismigrationhandler.PolarisMigratorProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolarisMigrationHandlerModule_ProvidePolarisMigratorFactory implements Factory<PolarisMigrator> {
  public final PolarisMigrationHandlerModule module;

  public final Provider<DefaultPolarisMigrator> defaultPolarisMigratorProvider;

  public final Provider<Optional<PolarisMigrator>> optionalProvider;

  public PolarisMigrationHandlerModule_ProvidePolarisMigratorFactory(
      PolarisMigrationHandlerModule module,
      Provider<DefaultPolarisMigrator> defaultPolarisMigratorProvider,
      Provider<Optional<PolarisMigrator>> optionalProvider) {
    this.module = module;
    this.defaultPolarisMigratorProvider = defaultPolarisMigratorProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PolarisMigrator get() {
    // Wrapping the default provider in DoubleCheck.lazy means DefaultPolarisMigrator is built only
    // if the module calls get() on the Lazy. Because the Lazy is created per call, repeated get()
    // calls on this factory may each build their own default.
    return providePolarisMigrator(module, DoubleCheck.lazy(defaultPolarisMigratorProvider), optionalProvider.get());
  }

  public static PolarisMigrationHandlerModule_ProvidePolarisMigratorFactory create(
      PolarisMigrationHandlerModule module,
      Provider<DefaultPolarisMigrator> defaultPolarisMigratorProvider,
      Provider<Optional<PolarisMigrator>> optionalProvider) {
    return new PolarisMigrationHandlerModule_ProvidePolarisMigratorFactory(module, defaultPolarisMigratorProvider, optionalProvider);
  }

  public static PolarisMigrator providePolarisMigrator(PolarisMigrationHandlerModule instance,
      Lazy<DefaultPolarisMigrator> defaultPolarisMigratorProvider,
      Optional<PolarisMigrator> optionalProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.providePolarisMigrator(defaultPolarisMigratorProvider, optionalProvider));
  }
}
