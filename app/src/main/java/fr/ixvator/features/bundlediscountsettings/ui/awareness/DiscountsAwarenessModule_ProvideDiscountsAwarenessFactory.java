/*
 * Supplies the DiscountsAwareness binding qualified with DiscountsAwarenessProvider by delegating
 * to DiscountsAwarenessModule.provideDiscountsAwareness. get passes the module, a lazy wrapper
 * around the default implementation's provider and the already resolved optional
 * DiscountsAwareness, so the module can choose between an optional binding and the default. The
 * result must not be null.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness;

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
@QualifierMetadata("fr.ixvator.features.bundlediscountsettings.ui.awareness.DiscountsAwarenessProvider")
@DaggerGenerated
public final class DiscountsAwarenessModule_ProvideDiscountsAwarenessFactory implements Factory<DiscountsAwareness> {
  public final DiscountsAwarenessModule module;

  public final Provider<DiscountsAwareness.DefaultImpl> defaultProvider;

  public final Provider<Optional<DiscountsAwareness>> providerProvider;

  public DiscountsAwarenessModule_ProvideDiscountsAwarenessFactory(DiscountsAwarenessModule module,
      Provider<DiscountsAwareness.DefaultImpl> defaultProvider,
      Provider<Optional<DiscountsAwareness>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DiscountsAwareness get() {
    // DoubleCheck.lazy defers building the DefaultImpl until the module calls get on the Lazy, and
    // later calls return that same instance; the Optional, by contrast, is resolved at once.
    return provideDiscountsAwareness(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static DiscountsAwarenessModule_ProvideDiscountsAwarenessFactory create(
      DiscountsAwarenessModule module,
      Provider<DiscountsAwareness.DefaultImpl> defaultProvider,
      Provider<Optional<DiscountsAwareness>> providerProvider) {
    return new DiscountsAwarenessModule_ProvideDiscountsAwarenessFactory(module, defaultProvider, providerProvider);
  }

  public static DiscountsAwareness provideDiscountsAwareness(DiscountsAwarenessModule instance,
      Lazy<DiscountsAwareness.DefaultImpl> defaultProvider,
      Optional<DiscountsAwareness> provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails here instead of reaching the injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountsAwareness(defaultProvider, provider));
  }
}
