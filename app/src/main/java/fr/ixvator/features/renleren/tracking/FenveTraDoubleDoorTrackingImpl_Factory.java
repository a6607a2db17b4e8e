/*
 * Builds FenveTraDoubleDoorTrackingImpl objects for Dagger from a RenleRenTracker supplier. Each
 * call to get() takes a tracker from the stored provider and passes it to newInstance, which calls
 * the constructor. Nothing is kept, so every get() returns a new object.
 */
package fr.ixvator.features.renleren.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class FenveTraDoubleDoorTrackingImpl_Factory implements Factory<FenveTraDoubleDoorTrackingImpl> {
  public final Provider<RenleRenTracker> trackerProvider;

  public FenveTraDoubleDoorTrackingImpl_Factory(Provider<RenleRenTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FenveTraDoubleDoorTrackingImpl get() {
    return newInstance(trackerProvider.get());
  }

  public static FenveTraDoubleDoorTrackingImpl_Factory create(
      Provider<RenleRenTracker> trackerProvider) {
    return new FenveTraDoubleDoorTrackingImpl_Factory(trackerProvider);
  }

  // Static, so a caller that already holds a tracker can build the object without creating this
  // factory or a provider.
  public static FenveTraDoubleDoorTrackingImpl newInstance(RenleRenTracker tracker) {
    return new FenveTraDoubleDoorTrackingImpl(tracker);
  }
}
