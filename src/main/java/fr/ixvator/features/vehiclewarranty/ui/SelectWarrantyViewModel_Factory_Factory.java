/*
 * Supplies SelectWarrantyViewModel.Factory objects to Dagger. Each get() call resolves the four
 * stored providers and hands the results to newInstance, which passes them to the Factory
 * constructor in the same order. The providers are the only state, so one instance can serve
 * repeated requests, and each request yields a new Factory.
 */
package fr.ixvator.features.vehiclewarranty.ui;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.vehiclewarranty.tracking.VehicleWarrantyTracker;
import fr.ixvator.features.vehiclewarranty.ui.provider.WarrantyDocumentsUrlResourceProvider;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectWarrantyViewModel_Factory_Factory implements Factory<SelectWarrantyViewModel.Factory> {
  /**
   * Resolved on each get(), so every Factory receives whatever owner this binding yields at that
   * moment.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider;

  private final Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider;

  private final Provider<VehicleWarrantyTracker> trackerProvider;

  public SelectWarrantyViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.urlResourceProvider = urlResourceProvider;
    this.selectWarrantyUseCaseProvider = selectWarrantyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order. If one
   * throws, the later ones are never called and no Factory is built.
   */
  @Override
  public SelectWarrantyViewModel.Factory get() {
    return newInstance(ownerProvider.get(), urlResourceProvider.get(), selectWarrantyUseCaseProvider.get(), trackerProvider.get());
  }

  public static SelectWarrantyViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<WarrantyDocumentsUrlResourceProvider> urlResourceProvider,
      Provider<SelectWarrantyUseCase> selectWarrantyUseCaseProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    return new SelectWarrantyViewModel_Factory_Factory(ownerProvider, urlResourceProvider, selectWarrantyUseCaseProvider, trackerProvider);
  }

  /**
   * Skips the providers, so callers that already hold the four dependencies can build a Factory
   * directly.
   */
  public static SelectWarrantyViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      WarrantyDocumentsUrlResourceProvider urlResourceProvider, SelectWarrantyUseCase selectWarrantyUseCase,
      VehicleWarrantyTracker tracker) {
    return new SelectWarrantyViewModel.Factory(owner, urlResourceProvider, selectWarrantyUseCase, tracker);
  }
}
