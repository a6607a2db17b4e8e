/*
 * Builds GetDirectPaymentAdSummaryUseCase for Dagger from two providers: one for the available
 * shipping types use case and one for the fees use case. get reads both providers once, in that
 * order, and passes the results to newInstance, which calls the use-case constructor. Each get
 * therefore returns a new use case object, while the two inner use cases are whatever the
 * providers return.
 */
package fr.ixvator.dalbevia.usecase.adsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getavailableshippingtypes.GetAvailableShippingTypesUseCase;
import fr.ixvator.usecases.p2pdeal.GetFeesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDirectPaymentAdSummaryUseCase_Factory implements Factory<GetDirectPaymentAdSummaryUseCase> {
  private final Provider<GetAvailableShippingTypesUseCase> shippingsUseCaseProvider;

  private final Provider<GetFeesUseCase> getFeesUseCaseProvider;

  public GetDirectPaymentAdSummaryUseCase_Factory(
      Provider<GetAvailableShippingTypesUseCase> shippingsUseCaseProvider,
      Provider<GetFeesUseCase> getFeesUseCaseProvider) {
    this.shippingsUseCaseProvider = shippingsUseCaseProvider;
    this.getFeesUseCaseProvider = getFeesUseCaseProvider;
  }

  @Override
  public GetDirectPaymentAdSummaryUseCase get() {
    // Argument order matches the constructor: shipping types first, fees second.
    return newInstance(shippingsUseCaseProvider.get(), getFeesUseCaseProvider.get());
  }

  public static GetDirectPaymentAdSummaryUseCase_Factory create(
      Provider<GetAvailableShippingTypesUseCase> shippingsUseCaseProvider,
      Provider<GetFeesUseCase> getFeesUseCaseProvider) {
    return new GetDirectPaymentAdSummaryUseCase_Factory(shippingsUseCaseProvider, getFeesUseCaseProvider);
  }

  /**
   * Static path for building the use case from instances already in hand, with no providers
   * involved.
   */
  public static GetDirectPaymentAdSummaryUseCase newInstance(
      GetAvailableShippingTypesUseCase shippingsUseCase, GetFeesUseCase getFeesUseCase) {
    return new GetDirectPaymentAdSummaryUseCase(shippingsUseCase, getFeesUseCase);
  }
}
