/*
 * Builds WarrantySubscriptionFormViewModel instances for Dagger from five providers: a
 * SavedStateHandle, GetDaltaDorUseCase, the form validation and subscription creation use cases,
 * and the domain tracker. The constructor and create only store the providers. Each get pulls one
 * value from every provider and passes them to newInstance, which calls the view model constructor
 * directly.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.CreateWarrantySubscriptionUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.WarrantySubscriptionFormValidationUseCase;
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantySubscriptionFormViewModel_Factory implements Factory<WarrantySubscriptionFormViewModel> {
  /**
   * The providers are kept unresolved so nothing is looked up until get runs, and each call to get
   * asks every provider again.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider;

  public final Provider<WarrantySubscriptionFormValidationUseCase> formValidationUseCaseProvider;

  public final Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider;

  public final Provider<P2PVehicleDomainTracker> trackerProvider;

  public WarrantySubscriptionFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<WarrantySubscriptionFormValidationUseCase> formValidationUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.getDaltaDorUseCaseProvider = getDaltaDorUseCaseProvider;
    this.formValidationUseCaseProvider = formValidationUseCaseProvider;
    this.createWarrantySubscriptionUseCaseProvider = createWarrantySubscriptionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public WarrantySubscriptionFormViewModel get() {
    // Arguments follow the view model constructor order: handle, GetDaltaDorUseCase, validation,
    // creation, tracker. All five types are distinct, so a swapped order would not compile. Java
    // evaluates them left to right, so the handle is resolved first.
    return newInstance(handleProvider.get(), getDaltaDorUseCaseProvider.get(), formValidationUseCaseProvider.get(), createWarrantySubscriptionUseCaseProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call makes a new factory and nothing is cached.
   */
  public static WarrantySubscriptionFormViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetDaltaDorUseCase> getDaltaDorUseCaseProvider,
      Provider<WarrantySubscriptionFormValidationUseCase> formValidationUseCaseProvider,
      Provider<CreateWarrantySubscriptionUseCase> createWarrantySubscriptionUseCaseProvider,
      Provider<P2PVehicleDomainTracker> trackerProvider) {
    return new WarrantySubscriptionFormViewModel_Factory(handleProvider, getDaltaDorUseCaseProvider, formValidationUseCaseProvider, createWarrantySubscriptionUseCaseProvider, trackerProvider);
  }

  /**
   * Builds the view model from values the caller has already resolved, skipping the providers
   * entirely.
   */
  public static WarrantySubscriptionFormViewModel newInstance(SavedStateHandle handle,
      GetDaltaDorUseCase getDaltaDorUseCase,
      WarrantySubscriptionFormValidationUseCase formValidationUseCase,
      CreateWarrantySubscriptionUseCase createWarrantySubscriptionUseCase,
      P2PVehicleDomainTracker tracker) {
    return new WarrantySubscriptionFormViewModel(handle, getDaltaDorUseCase, formValidationUseCase, createWarrantySubscriptionUseCase, tracker);
  }
}
