/*
 * Builds PubListingCarouselViewModel objects for dependency injection from two providers, one for
 * the carousel tracker and one for the native tracker. get() reads each provider in that order and
 * passes both values to the constructor, so every call yields a new view model. create wraps the
 * providers, and newInstance accepts trackers the caller already holds.
 */
package fr.ixvator.libraries.pubnative.viewcontainers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.pubtracker.PubCarouselTracker;
import fr.ixvator.libraries.pubtracker.PubNativeTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubListingCarouselViewModel_Factory implements Factory<PubListingCarouselViewModel> {
  /**
   * Both providers are read on every get() call. Whether trackers are shared across view models
   * depends on their bindings, not on this factory.
   */
  public final Provider<PubCarouselTracker> pubCarouselTrackerProvider;

  public final Provider<PubNativeTracker> pubNativeTrackerProvider;

  public PubListingCarouselViewModel_Factory(
      Provider<PubCarouselTracker> pubCarouselTrackerProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    this.pubCarouselTrackerProvider = pubCarouselTrackerProvider;
    this.pubNativeTrackerProvider = pubNativeTrackerProvider;
  }

  @Override
  public PubListingCarouselViewModel get() {
    return newInstance(pubCarouselTrackerProvider.get(), pubNativeTrackerProvider.get());
  }

  public static PubListingCarouselViewModel_Factory create(
      Provider<PubCarouselTracker> pubCarouselTrackerProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    return new PubListingCarouselViewModel_Factory(pubCarouselTrackerProvider, pubNativeTrackerProvider);
  }

  /**
   * The argument order matches the constructor: carousel tracker first, native tracker second.
   */
  public static PubListingCarouselViewModel newInstance(PubCarouselTracker pubCarouselTracker,
      PubNativeTracker pubNativeTracker) {
    return new PubListingCarouselViewModel(pubCarouselTracker, pubNativeTracker);
  }
}
