/*
 * Supplies the GalneMexNavHostController bound under the GalneMexNavHostControllerProvider
 * qualifier. It calls ControllerModule.provideGalneMexNavHostController with a lazily built
 * default Impl and an optional replacement controller. get wraps the Impl provider in
 * DoubleCheck.lazy, resolves the Optional right away, and hands both to the static method, which
 * refuses a null result.
 */
package fr.ixvator.features.galnemex.controller;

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
@QualifierMetadata("fr.ixvator.features.galnemex.controller.GalneMexNavHostControllerProvider")
@DaggerGenerated
public final class ControllerModule_ProvideGalneMexNavHostControllerFactory implements Factory<GalneMexNavHostController> {
  public final ControllerModule module;

  public final Provider<GalneMexNavHostController.Impl> defaultProvider;

  /**
   * Supplies an Optional that may hold a replacement controller; the module method receives it
   * together with the lazy default.
   */
  public final Provider<Optional<GalneMexNavHostController>> providerProvider;

  public ControllerModule_ProvideGalneMexNavHostControllerFactory(ControllerModule module,
      Provider<GalneMexNavHostController.Impl> defaultProvider,
      Provider<Optional<GalneMexNavHostController>> providerProvider) {
    this.module = module;
    this.defaultProvider = defaultProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public GalneMexNavHostController get() {
    // DoubleCheck.lazy delays building the Impl until the module calls get on the Lazy, and it
    // returns the same instance on later calls to that Lazy. Each factory get creates a new Lazy,
    // so one Impl is not shared across calls.
    return provideGalneMexNavHostController(module, DoubleCheck.lazy(defaultProvider), providerProvider.get());
  }

  public static ControllerModule_ProvideGalneMexNavHostControllerFactory create(
      ControllerModule module,
      Provider<GalneMexNavHostController.Impl> defaultProvider,
      Provider<Optional<GalneMexNavHostController>> providerProvider) {
    return new ControllerModule_ProvideGalneMexNavHostControllerFactory(module, defaultProvider, providerProvider);
  }

  public static GalneMexNavHostController provideGalneMexNavHostController(
      ControllerModule instance, Lazy<GalneMexNavHostController.Impl> defaultProvider,
      java.util.Optional<GalneMexNavHostController> provider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalneMexNavHostController(defaultProvider, provider));
  }
}
