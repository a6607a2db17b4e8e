/*
 * Dagger factory for the PolarisMigratorEventPublisher bound under the
 * PolarisMigratorEventPublisherProvider qualifier, whose value is chosen by the module's
 * providePolarisMigratorEventPublisher method. It holds a provider of the default publisher and a
 * provider of an optional publisher. get() wraps the default in a Lazy and resolves the optional
 * before calling the module. The module decides which publisher to return, and a null result is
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
@QualifierMetadata("com.fenlelia.polarismigrationhandler.PolarisMigratorEventPublisherProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolarisMigrationHandlerModule_ProvidePolarisMigratorEventPublisherFactory implements Factory<PolarisMigratorEventPublisher> {
  public final PolarisMigrationHandlerModule module;

  public final Provider<DefaultPolarisMigratorEventPublisher> defaultProvider;

  public final Provider<Optional<PolarisMigratorEventPublisher>> optionalProvider;

  public PolarisMigrationHandlerModule_ProvidePolarisMigratorEventPublisherFactory(
      PolarisMigrationHandlerModule module,
      Provider<DefaultPolarisMigratorEventPublisher> defaultProvider,
      Provider<Optional<PolarisMigratorEventPublisher>> optionalProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PolarisMigratorEventPublisher get() {
    // DoubleCheck.lazy defers building the default publisher until the module calls get() on the
    // Lazy, so no default is constructed if the module never asks for it. A new Lazy is made on
    // each call, so its memoisation lasts only within one provision.
    return providePolarisMigratorEventPublisher(module, DoubleCheck.lazy(defaultProvider), optionalProvider.get());
  }

  public static PolarisMigrationHandlerModule_ProvidePolarisMigratorEventPublisherFactory create(
      PolarisMigrationHandlerModule module,
      Provider<DefaultPolarisMigratorEventPublisher> defaultProvider,
      Provider<Optional<PolarisMigratorEventPublisher>> optionalProvider) {
    return new PolarisMigrationHandlerModule_ProvidePolarisMigratorEventPublisherFactory(module, defaultProvider, optionalProvider);
  }

  public static PolarisMigratorEventPublisher providePolarisMigratorEventPublisher(
      PolarisMigrationHandlerModule instance,
      Lazy<DefaultPolarisMigratorEventPublisher> defaultProvider,
      Optional<PolarisMigratorEventPublisher> optionalProvider) {
    // Throws a NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePolarisMigratorEventPublisher(defaultProvider, optionalProvider));
  }
}
