/*
 * Builds SelectWarrantyViewModel.Factory objects for Dagger from four providers: a
 * SavedStateRegistryOwner, a WarrantyDocumentsUrlResourceProvider, a SelectWarrantyUseCase and a
 * P2PVehicleTracker. The constructor and create only store the providers. Each get queries every
 * provider once and hands the values to newInstance, which calls the Factory constructor in the
 * same order.
 */
package fr.ixvator.daltador.ui.warranty;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.SelectWarrantyUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;
import fr.ixvator.daltador.ui.warranty.provider.WarrantyDocumentsUrlResourceProvider;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectWarrantyViewModel_Factory_Factory implements Factory<SelectWarrantyViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  /**
   * The field is named urlResourceProvider, but the value it produces is passed on as the
   * warrantyDocumentsUrlResourceProvider argument of newInstance.
   */
  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public SelectWarrantyViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.urlResourceProvider = urlResourceProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SelectWarrantyViewModel.Factory get() {
    // The providers are queried in declared order: owner, URL resources, use case, tracker.
    // Nothing is cached, so each call returns a new Factory bound to the current owner.
    return newInstance(ownerProvider.get(), urlResourceProvider.get(), selectWarrantyUseCaseProvider.get(), trackerProvider.get());
  }

  public static SelectWarrantyViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new SelectWarrantyViewModel_Factory_Factory(ownerProvider, urlResourceProvider, selectWarrantyUseCaseProvider, trackerProvider);
  }

  /**
   * Because this method is static, a Factory can be built from instances already in hand, without
   * any provider. The arguments pass straight to the constructor, unchecked and in the same order
   * as the parameters.
   */
  public static SelectWarrantyViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      WarrantyDocumentsUrlResourceProvider warrantyDocumentsUrlResourceProvider,
      SelectWarrantyUseCase selectWarrantyUseCase, P2PVehicleTracker tracker) {
    return new SelectWarrantyViewModel.Factory(owner, warrantyDocumentsUrlResourceProvider, selectWarrantyUseCase, tracker);
  }
}
