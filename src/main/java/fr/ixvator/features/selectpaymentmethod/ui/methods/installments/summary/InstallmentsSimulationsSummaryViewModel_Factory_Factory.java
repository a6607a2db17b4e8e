/*
 * Supplies InstallmentsSimulationsSummaryViewModel.Factory objects to Dagger. Three providers, for
 * a saved-state owner, a Bundle and a PaymentTracker, are stored at construction. Each get() draws
 * one value from each provider and passes them through newInstance to the Factory constructor. No
 * result is cached, so every get() returns a new Factory.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.summary;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsSimulationsSummaryViewModel_Factory_Factory implements Factory<InstallmentsSimulationsSummaryViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> bundleProvider;

  // Supplies the tracker, the third and last Factory argument.
  private final Provider<PaymentTracker> trackerProvider;

  public InstallmentsSimulationsSummaryViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<PaymentTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InstallmentsSimulationsSummaryViewModel.Factory get() {
    // Calls the providers in the Factory's argument order: owner, bundle, tracker.
    return newInstance(ownerProvider.get(), bundleProvider.get(), trackerProvider.get());
  }

  public static InstallmentsSimulationsSummaryViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<PaymentTracker> trackerProvider) {
    return new InstallmentsSimulationsSummaryViewModel_Factory_Factory(ownerProvider, bundleProvider, trackerProvider);
  }

  public static InstallmentsSimulationsSummaryViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, Bundle bundle, PaymentTracker tracker) {
    // Forwards the values positionally, so this order must follow the Factory constructor's
    // signature.
    return new InstallmentsSimulationsSummaryViewModel.Factory(owner, bundle, tracker);
  }
}
