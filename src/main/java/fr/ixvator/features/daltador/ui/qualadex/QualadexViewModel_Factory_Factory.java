/*
 * Dagger factory that turns four providers into a QualadexViewModel.Factory. The providers are
 * held in fields and are only read when get is called. get resolves the owner, then
 * CancelDaltaDorUseCase, GetAdByIdUseCase and the tracker, and passes them to newInstance, so each
 * call yields a separate Factory. create and newInstance let generated code build either this
 * factory or the target Factory without calling a constructor directly.
 */
package fr.ixvator.features.daltador.ui.qualadex;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;

import javax.inject.Provider;

/**
 * Dagger factory producing a QualadexViewModel.Factory from an owner, a cancel use case, an
 * ad lookup and a tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualadexViewModel_Factory_Factory implements Factory<QualadexViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider;

  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public QualadexViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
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
    // Each call reads all four providers again; nothing from a previous call is reused.
    return newInstance(ownerProvider.get(), cancelDaltaDorUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), trackerProvider.get());
  }

  public static QualadexViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    // Only stores the providers; resolution is deferred to get.
    return new QualadexViewModel_Factory_Factory(ownerProvider, cancelDaltaDorUseCaseProvider, getAdByIdUseCaseProvider, trackerProvider);
  }

  public static QualadexViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      CancelDaltaDorUseCase cancelDaltaDorUseCase,
      GetAdByIdUseCase getAdByIdUseCase, P2PVehicleTracker tracker) {
    // The parameter types are all distinct, so a mismatch with the Factory constructor's signature
    // shows up as a compile error here.
    return new QualadexViewModel.Factory(owner, cancelDaltaDorUseCase, getAdByIdUseCase, tracker);
  }
}
