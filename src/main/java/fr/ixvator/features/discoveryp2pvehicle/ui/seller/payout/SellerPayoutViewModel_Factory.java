/*
 * Builds SellerPayoutViewModel instances. The factory stores providers for a SavedStateHandle and
 * a P2PVehicleTracker, and get() asks each for a value and passes both to the view model
 * constructor through newInstance. create wraps the two providers in a new factory, and
 * newInstance builds a view model from values already at hand.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.seller.payout;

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
public final class SellerPayoutViewModel_Factory implements Factory<SellerPayoutViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public SellerPayoutViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SellerPayoutViewModel get() {
    // The argument order matches the constructor, handle first and then tracker; both providers
    // are queried again on each call.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static SellerPayoutViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new SellerPayoutViewModel_Factory(handleProvider, trackerProvider);
  }

  public static SellerPayoutViewModel newInstance(SavedStateHandle handle, P2PVehicleTracker tracker) {
    return new SellerPayoutViewModel(handle, tracker);
  }
}
