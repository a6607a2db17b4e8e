/*
 * Supplies GetSellerPromiseUseCase instances to Dagger, composed from GetAdByIdUseCase,
 * GetOfferByIdUseCase, GetAvailableShippingTypesUseCase and IsLargeParcelUseCase. The constructor
 * or create keeps one provider per dependency. get resolves them left to right and passes the
 * values to newInstance, which calls the use case constructor. IsLargeParcelUseCase is also a
 * dependency of P2PSellerPromiseViewModel.Factory, so the two may receive the same or separate
 * instances depending on how its provider is bound.
 */
package fr.ixvator.sellerpromise.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;
import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase;
import fr.ixvator.usecases.getofferbyid.GetOfferByIdUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSellerPromiseUseCase_Factory implements Factory<GetSellerPromiseUseCase> {
  /**
   * Held without null checks, so a null provider fails with a NullPointerException only when get
   * runs.
   */
  private final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  private final Provider<GetOfferByIdUseCase> offerByIdUseCaseProvider;

  private final Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider;

  private final Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider;

  public GetSellerPromiseUseCase_Factory(Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GetOfferByIdUseCase> offerByIdUseCaseProvider,
      Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider,
      Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider) {
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
    this.offerByIdUseCaseProvider = offerByIdUseCaseProvider;
    this.availableShippingTypesUseCaseProvider = availableShippingTypesUseCaseProvider;
    this.isLargeParcelUseCaseProvider = isLargeParcelUseCaseProvider;
  }

  @Override
  public GetSellerPromiseUseCase get() {
    // A new use case is built on each call, and nothing is cached here.
    return newInstance(getAdByIdUseCaseProvider.get(), offerByIdUseCaseProvider.get(), availableShippingTypesUseCaseProvider.get(), isLargeParcelUseCaseProvider.get());
  }

  public static GetSellerPromiseUseCase_Factory create(
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider,
      Provider<GetOfferByIdUseCase> offerByIdUseCaseProvider,
      Provider<GetAvailableShippingTypesUseCase> availableShippingTypesUseCaseProvider,
      Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider) {
    return new GetSellerPromiseUseCase_Factory(getAdByIdUseCaseProvider, offerByIdUseCaseProvider, availableShippingTypesUseCaseProvider, isLargeParcelUseCaseProvider);
  }

  public static GetSellerPromiseUseCase newInstance(GetAdByIdUseCase getAdByIdUseCase,
      GetOfferByIdUseCase offerByIdUseCase,
      GetAvailableShippingTypesUseCase availableShippingTypesUseCase,
      IsLargeParcelUseCase isLargeParcelUseCase) {
    return new GetSellerPromiseUseCase(getAdByIdUseCase, offerByIdUseCase, availableShippingTypesUseCase, isLargeParcelUseCase);
  }
}
