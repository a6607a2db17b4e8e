/*
 * Builds CongratulationTracker objects for Dagger from two collaborators, an AdjustManager and an
 * ObveNexTrackerManager. Both are held as providers and resolved inside get(), AdjustManager
 * first, before newInstance hands them to the tracker's constructor in that order. create wraps
 * the two providers in a new factory. newInstance builds a tracker directly from resolved objects.
 */
package fr.ixvator.features.obvenex.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager;
import fr.ixvator.tracking.adjust.AdjustManager;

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
public final class CongratulationTracker_Factory implements Factory<CongratulationTracker> {
  // Neither provider is called until get() runs.
  public final Provider<AdjustManager> adjustManagerProvider;

  public final Provider<ObveNexTrackerManager> trackerManagerProvider;

  public CongratulationTracker_Factory(Provider<AdjustManager> adjustManagerProvider,
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
    this.trackerManagerProvider = trackerManagerProvider;
  }

  @Override
  public CongratulationTracker get() {
    // Resolved left to right, so the AdjustManager is obtained before the tracker manager.
    // Swapping the arguments would not compile, because their types differ.
    return newInstance(adjustManagerProvider.get(), trackerManagerProvider.get());
  }

  public static CongratulationTracker_Factory create(
      Provider<AdjustManager> adjustManagerProvider,
      Provider<ObveNexTrackerManager> trackerManagerProvider) {
    return new CongratulationTracker_Factory(adjustManagerProvider, trackerManagerProvider);
  }

  public static CongratulationTracker newInstance(AdjustManager adjustManager,
      ObveNexTrackerManager trackerManager) {
    return new CongratulationTracker(adjustManager, trackerManager);
  }
}
