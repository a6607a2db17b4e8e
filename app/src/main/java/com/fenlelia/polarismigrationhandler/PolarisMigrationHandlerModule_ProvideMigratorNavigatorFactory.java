/*
 * Dagger factory that supplies the PolarisMigratorNavigator bound under the
 * PolarisMigratorNavigatorProvider qualifier by delegating to the module's
 * provideMigratorNavigator method. The constructor stores the module and a provider of an optional
 * navigator. Each get() resolves that optional and passes it to the module, and the static helper
 * rejects a null result.
 */
package com.fenlelia.polarismigrationhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.fenlelia.polarismigrationhandler.PolarisMigratorNavigatorProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolarisMigrationHandlerModule_ProvideMigratorNavigatorFactory implements Factory<PolarisMigratorNavigator> {
  public final PolarisMigrationHandlerModule module;

  public final Provider<Optional<PolarisMigratorNavigator>> optionalProvider;

  public PolarisMigrationHandlerModule_ProvideMigratorNavigatorFactory(
      PolarisMigrationHandlerModule module,
      Provider<Optional<PolarisMigratorNavigator>> optionalProvider) {
    this.module = module;
    this.optionalProvider = optionalProvider;
  }

  @Override
  public PolarisMigratorNavigator get() {
    // The optional is fetched again on every call, so whatever the injected provider returns at
    // that moment decides what the module receives.
    return provideMigratorNavigator(module, optionalProvider.get());
  }

  public static PolarisMigrationHandlerModule_ProvideMigratorNavigatorFactory create(
      PolarisMigrationHandlerModule module,
      Provider<Optional<PolarisMigratorNavigator>> optionalProvider) {
    return new PolarisMigrationHandlerModule_ProvideMigratorNavigatorFactory(module, optionalProvider);
  }

  public static PolarisMigratorNavigator provideMigratorNavigator(
      PolarisMigrationHandlerModule instance,
      Optional<PolarisMigratorNavigator> optionalProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMigratorNavigator(optionalProvider));
  }
}
