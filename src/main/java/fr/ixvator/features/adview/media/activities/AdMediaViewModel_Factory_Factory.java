/*
 * Dagger Factory that builds AdMediaViewModel.Factory objects, taking the AdMediaTracker each one
 * needs from a Provider.
 */
package fr.ixvator.features.adview.media.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.media.tracking.AdMediaTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdMediaViewModel_Factory_Factory implements Factory<AdMediaViewModel.Factory> {
  private final Provider<AdMediaTracker> adMediaTrackerProvider;

  public AdMediaViewModel_Factory_Factory(Provider<AdMediaTracker> adMediaTrackerProvider) {
    this.adMediaTrackerProvider = adMediaTrackerProvider;
  }

  @Override
  public AdMediaViewModel.Factory get() {
    // Nothing is cached here: each get fetches a tracker and returns a new Factory.
    return newInstance(adMediaTrackerProvider.get());
  }

  public static AdMediaViewModel_Factory_Factory create(
      Provider<AdMediaTracker> adMediaTrackerProvider) {
    return new AdMediaViewModel_Factory_Factory(adMediaTrackerProvider);
  }

  /**
   * Builds the factory straight from a tracker, with no Provider involved.
   */
  public static AdMediaViewModel.Factory newInstance(AdMediaTracker adMediaTracker) {
    return new AdMediaViewModel.Factory(adMediaTracker);
  }
}
