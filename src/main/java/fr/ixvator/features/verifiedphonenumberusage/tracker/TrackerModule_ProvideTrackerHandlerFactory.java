/*
 * Builds a TrackerHandler from a Tracker. get() resolves the Tracker from its provider, then hands
 * it to provideTrackerHandler on TrackerModule's static INSTANCE. Because the module is reached
 * through that static field, no module object is stored or passed to the constructor.
 */
package fr.ixvator.features.verifiedphonenumberusage.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class TrackerModule_ProvideTrackerHandlerFactory implements Factory<TrackerHandler> {
  public final Provider<Tracker> trackerProvider;

  public TrackerModule_ProvideTrackerHandlerFactory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackerHandler get() {
    return provideTrackerHandler(trackerProvider.get());
  }

  public static TrackerModule_ProvideTrackerHandlerFactory create(
      Provider<Tracker> trackerProvider) {
    return new TrackerModule_ProvideTrackerHandlerFactory(trackerProvider);
  }

  public static TrackerHandler provideTrackerHandler(Tracker tracker) {
    // A null handler from the module throws NullPointerException here, so callers never see null.
    return Preconditions.checkNotNullFromProvides(TrackerModule.INSTANCE.provideTrackerHandler(tracker));
  }
}
