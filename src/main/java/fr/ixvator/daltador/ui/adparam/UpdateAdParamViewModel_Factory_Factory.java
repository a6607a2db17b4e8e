/*
 * Builds UpdateAdParamViewModel.Factory objects from eight dependencies: a
 * SavedStateRegistryOwner, five use cases, a P2PVehicleTracker and the current User. One Provider
 * is held for each Factory constructor argument. get() pulls one value from every Provider and
 * passes them to newInstance, which calls the Factory constructor with them in the same order.
 * create is a static way to build this class from the Providers, and newInstance can be used alone
 * when the values are already in hand.
 */
package fr.ixvator.daltador.ui.adparam;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.usecase.getexpiredad.GetWelvaRexUseCase;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehiclePriceSummaryUseCase;
import fr.ixvator.usecases.p2pvehicle.IsAdEligibleP2PVehicleUseCase;
import fr.ixvator.usecases.p2pvehicle.UpdateP2PVehicleAdParamUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateAdParamViewModel_Factory_Factory implements Factory<UpdateAdParamViewModel.Factory> {
  /**
   * Supplies the saved-state owner that becomes the Factory's first constructor argument; like
   * every other Provider here, it is read again on every get().
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<GetP2PVehiclePriceSummaryUseCase> getPriceSummaryProvider;

  private final Provider<UpdateP2PVehicleAdParamUseCase> updateAdPAramUseCaseProvider;

  private final Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider;

  private final Provider<IsAdEligibleP2PVehicleUseCase> isAdEligibleP2PVehicleUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  /**
   * The User is looked up when each Factory is built, not when this class is constructed, so a
   * Factory made later gets whatever User the binding gives at that time.
   */
  private final Provider<User> userProvider;

  public UpdateAdParamViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GetP2PVehiclePriceSummaryUseCase> getPriceSummaryProvider,
      Provider<UpdateP2PVehicleAdParamUseCase> updateAdPAramUseCaseProvider,
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<IsAdEligibleP2PVehicleUseCase> isAdEligibleP2PVehicleUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    this.ownerProvider = ownerProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.getPriceSummaryProvider = getPriceSummaryProvider;
    this.updateAdPAramUseCaseProvider = updateAdPAramUseCaseProvider;
    this.getWelvaRexUseCaseProvider = getWelvaRexUseCaseProvider;
    this.isAdEligibleP2PVehicleUseCaseProvider = isAdEligibleP2PVehicleUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public UpdateAdParamViewModel.Factory get() {
    // Every call makes a new Factory and calls get() on all eight Providers from left to right; if
    // one of them throws, the ones after it are not asked and no Factory is returned.
    return newInstance(ownerProvider.get(), getAdByIdUseCaseProvider.get(), getPriceSummaryProvider.get(), updateAdPAramUseCaseProvider.get(), getWelvaRexUseCaseProvider.get(), isAdEligibleP2PVehicleUseCaseProvider.get(), trackerProvider.get(), userProvider.get());
  }

  public static UpdateAdParamViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GetP2PVehiclePriceSummaryUseCase> getPriceSummaryProvider,
      Provider<UpdateP2PVehicleAdParamUseCase> updateAdPAramUseCaseProvider,
      Provider<GetWelvaRexUseCase> getWelvaRexUseCaseProvider,
      Provider<IsAdEligibleP2PVehicleUseCase> isAdEligibleP2PVehicleUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider, Provider<User> userProvider) {
    return new UpdateAdParamViewModel_Factory_Factory(ownerProvider, getAdByIdUseCaseProvider, getPriceSummaryProvider, updateAdPAramUseCaseProvider, getWelvaRexUseCaseProvider, isAdEligibleP2PVehicleUseCaseProvider, trackerProvider, userProvider);
  }

  /**
   * No Providers are involved here: the eight values are passed through unchanged, and nothing
   * checks them for null before they reach the Factory constructor.
   */
  public static UpdateAdParamViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetAdByIdUseCase getAdByIdUseCase, GetP2PVehiclePriceSummaryUseCase getPriceSummary,
      UpdateP2PVehicleAdParamUseCase updateAdParamUseCase, GetWelvaRexUseCase getWelvaRexUseCase,
      IsAdEligibleP2PVehicleUseCase isAdEligibleP2PVehicleUseCase, P2PVehicleTracker tracker, User user) {
    return new UpdateAdParamViewModel.Factory(owner, getAdByIdUseCase, getPriceSummary, updateAdParamUseCase, getWelvaRexUseCase, isAdEligibleP2PVehicleUseCase, tracker, user);
  }
}
