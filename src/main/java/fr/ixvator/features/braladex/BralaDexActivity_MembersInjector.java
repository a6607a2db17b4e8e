/*
 * Fills two fields of a BralaDexActivity, a destination resolver and a tracker, from providers
 * held by the injector. injectMembers asks each provider for a value at the moment of injection.
 * It passes each value to a static per-field setter, which writes the field directly. Those
 * setters can also be called on their own to set a single field.
 */
package fr.ixvator.features.braladex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.braladex.destinationresolver.BralaDexDestinationResolver;
import fr.ixvator.features.braladex.tracker.BralaDexTracker;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BralaDexActivity_MembersInjector implements MembersInjector<BralaDexActivity> {
  public final Provider<BralaDexDestinationResolver> destinationResolverProvider;

  public final Provider<BralaDexTracker> trackerProvider;

  public BralaDexActivity_MembersInjector(
      Provider<BralaDexDestinationResolver> destinationResolverProvider,
      Provider<BralaDexTracker> trackerProvider) {
    this.destinationResolverProvider = destinationResolverProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BralaDexActivity> create(
      Provider<BralaDexDestinationResolver> destinationResolverProvider,
      Provider<BralaDexTracker> trackerProvider) {
    return new BralaDexActivity_MembersInjector(destinationResolverProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BralaDexActivity instance) {
    // The resolver is fetched and assigned before the tracker; if a provider throws, the tracker
    // field stays unset.
    injectDestinationResolver(instance, destinationResolverProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.braladex.BralaDexActivity.destinationResolver")
  public static void injectDestinationResolver(BralaDexActivity instance,
      BralaDexDestinationResolver destinationResolver) {
    // Assigning the field from another class requires it to be non-private; the annotation above
    // names the target field.
    instance.destinationResolver = destinationResolver;
  }

  @InjectedFieldSignature("fr.ixvator.features.braladex.BralaDexActivity.tracker")
  public static void injectTracker(BralaDexActivity instance,
      BralaDexTracker tracker) {
    instance.tracker = tracker;
  }
}
