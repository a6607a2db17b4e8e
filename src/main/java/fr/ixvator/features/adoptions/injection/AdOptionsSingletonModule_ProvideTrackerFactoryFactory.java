/*
 * Supplies a TrackerFactory by resolving a TrackerFactory.Impl from implProvider and passing it
 * through the module's provideTrackerFactory. No result is cached here, so each get resolves a new
 * impl and calls the module again.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adoptions.tracking.old.TrackerFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdOptionsSingletonModule_ProvideTrackerFactoryFactory implements Factory<TrackerFactory> {
  public final AdOptionsSingletonModule module;

  public final Provider<TrackerFactory.Impl> implProvider;

  public AdOptionsSingletonModule_ProvideTrackerFactoryFactory(AdOptionsSingletonModule module,
      Provider<TrackerFactory.Impl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TrackerFactory get() {
    // The impl is resolved on each get, so this factory fixes no single instance.
    return provideTrackerFactory(module, implProvider.get());
  }

  public static AdOptionsSingletonModule_ProvideTrackerFactoryFactory create(
      AdOptionsSingletonModule module, Provider<TrackerFactory.Impl> implProvider) {
    return new AdOptionsSingletonModule_ProvideTrackerFactoryFactory(module, implProvider);
  }

  public static TrackerFactory provideTrackerFactory(AdOptionsSingletonModule instance,
      TrackerFactory.Impl impl) {
    // The module's result must not be null; checkNotNullFromProvides throws NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerFactory(impl));
  }
}
