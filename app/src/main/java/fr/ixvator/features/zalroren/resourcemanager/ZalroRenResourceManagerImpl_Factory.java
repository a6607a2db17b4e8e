/*
 * Turns an Android Resources object into a ZalroRenResourceManagerImpl, either through get(),
 * which reads resourcesProvider at call time, or through the static newInstance for callers that
 * already hold Resources. create only wraps the provider, and nothing is resolved until get()
 * runs.
 */
package fr.ixvator.features.zalroren.resourcemanager;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZalroRenResourceManagerImpl from Android Resources. It creates a new instance on every
 * get(), because this factory does no scoping.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZalroRenResourceManagerImpl_Factory implements Factory<ZalroRenResourceManagerImpl> {
  // Kept unresolved so that Resources is fetched inside each get() and not when the factory is
  // built.
  private final Provider<Resources> resourcesProvider;

  public ZalroRenResourceManagerImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ZalroRenResourceManagerImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static ZalroRenResourceManagerImpl_Factory create(Provider<Resources> resourcesProvider) {
    return new ZalroRenResourceManagerImpl_Factory(resourcesProvider);
  }

  public static ZalroRenResourceManagerImpl newInstance(Resources resources) {
    return new ZalroRenResourceManagerImpl(resources);
  }
}
