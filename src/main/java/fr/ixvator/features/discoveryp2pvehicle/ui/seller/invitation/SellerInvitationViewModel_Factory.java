/*
 * Builds SellerInvitationViewModel instances for Dagger. The factory keeps providers for a
 * SavedStateHandle and a P2PVehicleTracker, and each get() call asks both for a value and passes
 * them to the constructor through newInstance. create wraps two providers in a new factory, and
 * newInstance builds a view model from values already in hand.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.invitation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellerInvitationViewModel_Factory implements Factory<SellerInvitationViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public SellerInvitationViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SellerInvitationViewModel get() {
    // The providers are queried on every call rather than once at construction, so each view model
    // receives whatever handle and tracker the current scope supplies.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static SellerInvitationViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<P2PVehicleTracker> trackerProvider) {
    return new SellerInvitationViewModel_Factory(handleProvider, trackerProvider);
  }

  public static SellerInvitationViewModel newInstance(SavedStateHandle handle,
      P2PVehicleTracker tracker) {
    return new SellerInvitationViewModel(handle, tracker);
  }
}
