/*
 * Supplies InstallmentsSimulationsSummaryViewModel instances from two providers, one for the
 * SavedStateHandle and one for PaymentTracker. get resolves both providers afresh and passes the
 * results to newInstance, which calls the constructor; create is the static way to build the
 * factory itself.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallmentsSimulationsSummaryViewModel_Factory implements Factory<InstallmentsSimulationsSummaryViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<PaymentTracker> trackerProvider;

  public InstallmentsSimulationsSummaryViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PaymentTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InstallmentsSimulationsSummaryViewModel get() {
    // Nothing is cached here, so each get builds a new ViewModel; the handle comes before the
    // tracker, matching the order of the constructor's parameters.
    return newInstance(handleProvider.get(), trackerProvider.get());
  }

  public static InstallmentsSimulationsSummaryViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<PaymentTracker> trackerProvider) {
    return new InstallmentsSimulationsSummaryViewModel_Factory(handleProvider, trackerProvider);
  }

  public static InstallmentsSimulationsSummaryViewModel newInstance(SavedStateHandle handle,
      PaymentTracker tracker) {
    return new InstallmentsSimulationsSummaryViewModel(handle, tracker);
  }
}
