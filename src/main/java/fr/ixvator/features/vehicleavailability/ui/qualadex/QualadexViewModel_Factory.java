/*
 * Builds QualadexViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * CancelDaltaDorUseCase, a GetAdByIdUseCase and a P2PVehicleDomainTracker. get asks each provider
 * for one value and passes the four to newInstance, which calls the view model constructor. The
 * constructor, create and newInstance all take these dependencies in that same order.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QualadexViewModel_Factory implements Factory<QualadexViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public QualadexViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.cancelDaltaDorUseCaseProvider = cancelDaltaDorUseCaseProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public QualadexViewModel get() {
    // Providers are read left to right on every call and a new view model is built each time; this
    // factory keeps none of the values it receives.
    return newInstance(handleProvider.get(), cancelDaltaDorUseCaseProvider.get(), getAdByIdUseCaseProvider.get(), trackerProvider.get());
  }

  public static QualadexViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<CancelDaltaDorUseCase> cancelDaltaDorUseCaseProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new QualadexViewModel_Factory(handleProvider, cancelDaltaDorUseCaseProvider, getAdByIdUseCaseProvider, trackerProvider);
  }

  /**
   * Arguments go to the QualadexViewModel constructor in the same order: handle, cancel use case,
   * ad lookup use case, tracker. All four types differ, so a wrong order would not compile.
   */
  public static QualadexViewModel newInstance(SavedStateHandle handle,
      CancelDaltaDorUseCase cancelDaltaDorUseCase, GetAdByIdUseCase getAdByIdUseCase,
      P2PVehicleDomainTracker tracker) {
    return new QualadexViewModel(handle, cancelDaltaDorUseCase, getAdByIdUseCase, tracker);
  }
}
