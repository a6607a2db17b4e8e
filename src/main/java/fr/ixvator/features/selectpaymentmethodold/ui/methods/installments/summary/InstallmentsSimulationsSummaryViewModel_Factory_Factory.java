/*
 * Builds the summary view model's Factory from a saved-state registry owner, a Bundle and a
 * payment tracker. get resolves the three providers and feeds the values to newInstance, which
 * calls the Factory constructor. create just stores the providers. With no caching, each get call
 * returns a new Factory.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.summary;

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
public final class InstallmentsSimulationsSummaryViewModel_Factory_Factory implements Factory<InstallmentsSimulationsSummaryViewModel.Factory> {
  /**
   * Owner passed first to the Factory constructor.
   */
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * Bundle passed second, with no null check here.
   */
  public final Provider<Bundle> bundleProvider;

  /**
   * Tracker passed third.
   */
  public final Provider<PaymentTracker> trackerProvider;

  public InstallmentsSimulationsSummaryViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<PaymentTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Resolves owner, bundle, then tracker, in that order, every time.
   */
  @Override
  public InstallmentsSimulationsSummaryViewModel.Factory get() {
    return newInstance(ownerProvider.get(), bundleProvider.get(), trackerProvider.get());
  }

  public static InstallmentsSimulationsSummaryViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<PaymentTracker> trackerProvider) {
    return new InstallmentsSimulationsSummaryViewModel_Factory_Factory(ownerProvider, bundleProvider, trackerProvider);
  }

  /**
   * For callers holding all three values; the argument order follows the Factory constructor:
   * owner, bundle, tracker.
   */
  public static InstallmentsSimulationsSummaryViewModel.Factory newInstance(
      SavedStateRegistryOwner owner, Bundle bundle, PaymentTracker tracker) {
    return new InstallmentsSimulationsSummaryViewModel.Factory(owner, bundle, tracker);
  }
}
