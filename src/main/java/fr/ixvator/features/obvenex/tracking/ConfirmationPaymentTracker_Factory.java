/*
 * Builds ConfirmationPaymentTracker objects for Dagger around one ObveNexTrackerManager. The
 * manager sits behind a Provider and is fetched inside get(), then passed through newInstance to
 * the tracker's constructor. create wraps a provider in a new factory. newInstance makes a tracker
 * directly from a manager the caller already holds.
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ConfirmationPaymentTracker_Factory implements Factory<ConfirmationPaymentTracker> {
  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public ConfirmationPaymentTracker_Factory(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public ConfirmationPaymentTracker get() {
    // The manager is resolved at call time, and each call makes a new tracker.
    return newInstance(trackerManagerProvider.get());
  }

  public static ConfirmationPaymentTracker_Factory create(
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new ConfirmationPaymentTracker_Factory(trackerManagerProvider);
  }

  public static ConfirmationPaymentTracker newInstance(
      ObveNexTrackerManager trackerManager) {
    // The only place the tracker's constructor is called, so a change to its parameters needs
    // updating here.
    return new ConfirmationPaymentTracker(trackerManager);
  }
}
