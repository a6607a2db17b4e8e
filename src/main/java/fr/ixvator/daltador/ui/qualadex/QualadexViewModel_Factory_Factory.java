/*
 * Builds QualadexViewModel.Factory objects from a saved-state owner, a cancel use case, an ad
 * lookup use case and a tracker. Unlike the payout and proposal factories, it takes no User. The
 * constructor and create only store the providers. get pulls one value from each provider and
 * passes them to the static newInstance. Because nothing is cached, every get() returns a separate
 * Factory.
 */
package fr.ixvator.daltador.ui.qualadex;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

/**
 * Builds QualadexViewModel.Factory from four providers; the argument order of newInstance
 * must match the Factory constructor.
 */
@DaggerGenerated
public final class QualadexViewModel_Factory_Factory implements Factory<QualadexViewModel.Factory> {
  /**
   * The androidx SavedStateRegistryOwner is passed as the first constructor argument of the
   * resulting factory.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider;

  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public QualadexViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.cancelDaltaDorUseCaseProvider = cancelDaltaDorUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QualadexViewModel.Factory get() {
    // Each provider is called once per get(), in the order owner, cancel use case, ad lookup,
    // tracker.
    return newInstance(ownerProvider.get(), cancelDaltaDorUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), trackerProvider.get());
  }

  public static QualadexViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new QualadexViewModel_Factory_Factory(ownerProvider, cancelDaltaDorUseCaseProvider, getAdByIdUseCaseProvider, trackerProvider);
  }

  public static QualadexViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      CancelDaltaDorUseCase cancelDaltaDorUseCase, GetAdByIdUseCase getAdByIdUseCase,
      P2PVehicleTracker tracker) {
    // The arguments are forwarded without any null check.
    return new QualadexViewModel.Factory(owner, cancelDaltaDorUseCase, getAdByIdUseCase, tracker);
  }
}
