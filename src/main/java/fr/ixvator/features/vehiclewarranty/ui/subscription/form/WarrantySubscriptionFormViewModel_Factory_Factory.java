/*
 * Supplies WarrantySubscriptionFormViewModel.Factory objects built from two use cases and a
 * tracker. get() resolves the form-check use case, the creation use case and the tracker from
 * their providers, in that order, and passes them to newInstance. create and the constructor only
 * store the providers, so nothing is resolved until get() is called. Unlike the selection and
 * pieces factories, this one takes no SavedStateRegistryOwner.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.vehiclewarranty.tracking.VehicleWarrantyTracker;
import fr.ixvator.usecases.vehiclewarranty.CheckWarrantySubscriptionCreationFormUseCase;
import fr.ixvator.usecases.vehiclewarranty.CreateWarrantySubscriptionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantySubscriptionFormViewModel_Factory_Factory implements Factory<WarrantySubscriptionFormViewModel.Factory> {
  private final Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider;

  private final Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider;

  private final Provider<VehicleWarrantyTracker> trackerProvider;

  /**
   * Stores the providers as given, without null checks. A null provider shows up as a
   * NullPointerException on the first get().
   */
  public WarrantySubscriptionFormViewModel_Factory_Factory(
      Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    this.checkWarrantySubscriptionCreationFormUseCaseProvider = checkWarrantySubscriptionCreationFormUseCaseProvider;
    this.createWarrantySubscriptionUseCaseProvider = createWarrantySubscriptionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Every call resolves all three providers afresh and returns a new Factory, so a caller that
   * wants one shared Factory must keep the returned object.
   */
  @Override
  public WarrantySubscriptionFormViewModel.Factory get() {
    return newInstance(checkWarrantySubscriptionCreationFormUseCaseProvider.get(), createWarrantySubscriptionUseCaseProvider.get(), trackerProvider.get());
  }

  public static WarrantySubscriptionFormViewModel_Factory_Factory create(
      Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<VehicleWarrantyTracker> trackerProvider) {
    return new WarrantySubscriptionFormViewModel_Factory_Factory(checkWarrantySubscriptionCreationFormUseCaseProvider, createWarrantySubscriptionUseCaseProvider, trackerProvider);
  }

  /**
   * Static path for callers that already hold the two use cases and the tracker. They reach the
   * Factory constructor unchanged and in the same order.
   */
  public static WarrantySubscriptionFormViewModel.Factory newInstance(
      CheckWarrantySubscriptionCreationFormUseCase checkWarrantySubscriptionCreationFormUseCase,
      CreateWarrantySubscriptionUseCase createWarrantySubscriptionUseCase,
      VehicleWarrantyTracker tracker) {
    return new WarrantySubscriptionFormViewModel.Factory(checkWarrantySubscriptionCreationFormUseCase, createWarrantySubscriptionUseCase, tracker);
  }
}
