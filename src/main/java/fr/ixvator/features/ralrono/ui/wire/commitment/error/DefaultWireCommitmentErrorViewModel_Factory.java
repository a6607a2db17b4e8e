/*
 * Builds DefaultWireCommitmentErrorViewModel instances for dependency injection from a single
 * P2PVehicleTracker provider. Each get() call reads the provider once and hands the tracker to
 * newInstance, which calls the constructor, so every call returns a new view model. create() and
 * the public constructor both just store the provider.
 */
package fr.ixvator.features.ralrono.ui.wire.commitment.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWireCommitmentErrorViewModel_Factory implements Factory<DefaultWireCommitmentErrorViewModel> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  public DefaultWireCommitmentErrorViewModel_Factory(Provider<P2PVehicleTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultWireCommitmentErrorViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static DefaultWireCommitmentErrorViewModel_Factory create(
      Provider<P2PVehicleTracker> trackerProvider) {
    return new DefaultWireCommitmentErrorViewModel_Factory(trackerProvider);
  }

  public static DefaultWireCommitmentErrorViewModel newInstance(P2PVehicleTracker tracker) {
    return new DefaultWireCommitmentErrorViewModel(tracker);
  }
}
