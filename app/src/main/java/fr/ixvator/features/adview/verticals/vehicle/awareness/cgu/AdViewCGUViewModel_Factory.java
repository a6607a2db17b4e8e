/*
 * Builds AdViewCGUViewModel instances from three injected use-case providers plus a WarrantyType
 * that the caller supplies at creation time instead of drawing it from the graph. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and hands them, with the type, to newInstance.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.cgu;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.usecases.agreement.DaltaDorAdUseCase;
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase;
import fr.ixvator.libraries.vehiclecore.model.WarrantyType;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewCGUViewModel_Factory {
  // Read again on every get call, so whether two view models share a use case instance depends on
  // how this provider is bound.
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider;

  public final Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider;

  public AdViewCGUViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDisplayWarrantyUseCaseProvider = getDisplayWarrantyUseCaseProvider;
    this.daltaDorAdUseCaseProvider = daltaDorAdUseCaseProvider;
  }

  // The type argument passes through unchanged, so two calls with different types give view models
  // that differ in type, each built from whatever the providers return at that moment.
  public AdViewCGUViewModel get(WarrantyType type) {
    return newInstance(getUserUseCaseProvider.get(), getDisplayWarrantyUseCaseProvider.get(), daltaDorAdUseCaseProvider.get(), type);
  }

  public static AdViewCGUViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDisplayWarrantyUseCase> getDisplayWarrantyUseCaseProvider,
      Provider<DaltaDorAdUseCase> daltaDorAdUseCaseProvider) {
    return new AdViewCGUViewModel_Factory(getUserUseCaseProvider, getDisplayWarrantyUseCaseProvider, daltaDorAdUseCaseProvider);
  }

  public static AdViewCGUViewModel newInstance(GetUserUseCase getUserUseCase,
      GetDisplayWarrantyUseCase getDisplayWarrantyUseCase,
      DaltaDorAdUseCase daltaDorAdUseCase, WarrantyType type) {
    return new AdViewCGUViewModel(getUserUseCase, getDisplayWarrantyUseCase, daltaDorAdUseCase, type);
  }
}
