/*
 * Produces DaltaDorPaymentViewModel.Factory objects from a P2PVehicleTracker and a PaymentTracker.
 * get() reads both Providers, vehicle tracker first, and passes the pair to newInstance, which
 * calls the Factory constructor in that same order; create only wraps the two Providers.
 */
package fr.ixvator.daltador.ui.card.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.paymentcore.tracking.PaymentTracker;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class DaltaDorPaymentViewModel_Factory_Factory implements Factory<DaltaDorPaymentViewModel.Factory> {
  private final Provider<P2PVehicleTracker> trackerProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  public DaltaDorPaymentViewModel_Factory_Factory(Provider<P2PVehicleTracker> trackerProvider,
      Provider<PaymentTracker> paymentTrackerProvider) {
    this.trackerProvider = trackerProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
  }

  @Override
  public DaltaDorPaymentViewModel.Factory get() {
    // Each call returns a new Factory and reads both Providers again; nothing is cached in this
    // class, so any sharing comes from how the Providers are bound.
    return newInstance(trackerProvider.get(), paymentTrackerProvider.get());
  }

  public static DaltaDorPaymentViewModel_Factory_Factory create(
      Provider<P2PVehicleTracker> trackerProvider, Provider<PaymentTracker> paymentTrackerProvider) {
    return new DaltaDorPaymentViewModel_Factory_Factory(trackerProvider, paymentTrackerProvider);
  }

  public static DaltaDorPaymentViewModel.Factory newInstance(P2PVehicleTracker tracker,
      PaymentTracker paymentTracker) {
    return new DaltaDorPaymentViewModel.Factory(tracker, paymentTracker);
  }
}
