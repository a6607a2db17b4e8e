/*
 * Dagger factory that turns a provider of ObveNexTrackerManager into ShippingProTrackerImpl
 * instances. The provider is stored once by create, and each get resolves it and hands the manager
 * to newInstance for construction. Nothing is cached, so repeated get calls give separate
 * trackers.
 */
package fr.ixvator.features.obvenex.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShippingProTrackerImpl_Factory implements Factory<ShippingProTrackerImpl> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ShippingProTrackerImpl_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;

  }

  @Override
  public ShippingProTrackerImpl get() {
    // If the provider throws, the exception propagates and no tracker is built.
    return newInstance(trackerManagerProvider.get());
  }

  public static ShippingProTrackerImpl_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ShippingProTrackerImpl_Factory(trackerManagerProvider);
  }

  // Takes a resolved manager rather than a provider, so it builds the tracker without going
  // through Dagger.
  public static ShippingProTrackerImpl newInstance(
      ObveNexTrackerManager trackerManager) {
    return new ShippingProTrackerImpl(trackerManager);
  }
}
