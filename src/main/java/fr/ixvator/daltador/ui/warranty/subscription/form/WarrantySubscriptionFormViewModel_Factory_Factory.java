/*
 * Builds WarrantySubscriptionFormViewModel.Factory objects for Dagger from three providers: a use
 * case that checks the subscription creation form, a use case that creates the subscription, and
 * the vehicle tracker. create() or the constructor only stores the providers. get() resolves them
 * and passes the values to newInstance, which calls the Factory constructor with them in the same
 * order.
 */
package fr.ixvator.daltador.ui.warranty.subscription.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.p2pvehicle.CheckWarrantySubscriptionCreationFormUseCase;
import fr.ixvator.usecases.p2pvehicle.CreateWarrantySubscriptionUseCase;
import fr.ixvator.daltador.tracking.P2PVehicleTracker;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WarrantySubscriptionFormViewModel_Factory_Factory implements Factory<WarrantySubscriptionFormViewModel.Factory> {
  // Kept as a provider rather than a value, so nothing is resolved until get() is called.
  private final Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider;

  private final Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider;

  private final Provider<P2PVehicleTracker> trackerProvider;

  public WarrantySubscriptionFormViewModel_Factory_Factory(
      Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    this.checkWarrantySubscriptionCreationFormUseCaseProvider = checkWarrantySubscriptionCreationFormUseCaseProvider;
    this.createWarrantySubscriptionUseCaseProvider = createWarrantySubscriptionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  // All three providers are resolved on each call, in the order check use case, create use case,
  // tracker. Each call returns a new Factory built from those values.
  @Override
  public WarrantySubscriptionFormViewModel.Factory get() {
    return newInstance(checkWarrantySubscriptionCreationFormUseCaseProvider.get(), createWarrantySubscriptionUseCaseProvider.get(), trackerProvider.get());
  }

  // Returns a new factory object on every call. Unlike the no-dependency factories, there is no
  // shared instance, because each one holds its own providers.
  public static WarrantySubscriptionFormViewModel_Factory_Factory create(
      Provider<CheckWarrantySubscriptionCreationFormUseCase> checkWarrantySubscriptionCreationFormUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<P2PVehicleTracker> trackerProvider) {
    return new WarrantySubscriptionFormViewModel_Factory_Factory(checkWarrantySubscriptionCreationFormUseCaseProvider, createWarrantySubscriptionUseCaseProvider, trackerProvider);
  }

  // Builds the Factory directly from values that have already been resolved. The three arguments
  // are passed to the Factory constructor unchanged and in the same order.
  public static WarrantySubscriptionFormViewModel.Factory newInstance(
      CheckWarrantySubscriptionCreationFormUseCase checkWarrantySubscriptionCreationFormUseCase,
      CreateWarrantySubscriptionUseCase createWarrantySubscriptionUseCase,
      P2PVehicleTracker tracker) {
    return new WarrantySubscriptionFormViewModel.Factory(checkWarrantySubscriptionCreationFormUseCase, createWarrantySubscriptionUseCase, tracker);
  }
}
