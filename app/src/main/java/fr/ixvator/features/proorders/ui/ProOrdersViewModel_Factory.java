/*
 * Supplies ProOrdersViewModel to Dagger from a single ProOrdersTracker provider. get() resolves
 * the tracker at call time and passes it to newInstance, which calls the view model constructor,
 * so each get() yields a new view model.
 */
package fr.ixvator.features.proorders.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.proorders.tracking.ProOrdersTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrdersViewModel_Factory implements Factory<ProOrdersViewModel> {
  public final Provider<ProOrdersTracker> proOrdersTrackerProvider;

  public ProOrdersViewModel_Factory(Provider<ProOrdersTracker> proOrdersTrackerProvider) {
    this.proOrdersTrackerProvider = proOrdersTrackerProvider;
  }

  @Override
  public ProOrdersViewModel get() {
    // The tracker is fetched here rather than in the constructor, so creating the factory never
    // builds a tracker.
    return newInstance(proOrdersTrackerProvider.get());
  }

  public static ProOrdersViewModel_Factory create(
      Provider<ProOrdersTracker> proOrdersTrackerProvider) {
    return new ProOrdersViewModel_Factory(proOrdersTrackerProvider);
  }

  public static ProOrdersViewModel newInstance(ProOrdersTracker proOrdersTracker) {
    return new ProOrdersViewModel(proOrdersTracker);
  }
}
