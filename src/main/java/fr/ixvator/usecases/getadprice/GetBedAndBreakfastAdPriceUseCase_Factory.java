/*
 * Creates GetBedAndBreakfastAdPriceUseCase instances whose single dependency is another use case,
 * GetBookingNightsPriceUseCase, obtained from a provider. create stores that provider, get pulls a
 * booking-nights use case from it, and newInstance passes it to the constructor.
 */
package fr.ixvator.usecases.getadprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBedAndBreakfastAdPriceUseCase_Factory implements Factory<GetBedAndBreakfastAdPriceUseCase> {
  public final Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider;

  public GetBedAndBreakfastAdPriceUseCase_Factory(
      Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider) {
    this.getBookingNightsPriceUseCaseProvider = getBookingNightsPriceUseCaseProvider;
  }

  @Override
  public GetBedAndBreakfastAdPriceUseCase get() {
    // Every get returns a distinct use case. Whether the inner booking-nights use case is shared
    // depends on how its provider is bound, not on this class.
    return newInstance(getBookingNightsPriceUseCaseProvider.get());
  }

  public static GetBedAndBreakfastAdPriceUseCase_Factory create(
      Provider<GetBookingNightsPriceUseCase> getBookingNightsPriceUseCaseProvider) {
    return new GetBedAndBreakfastAdPriceUseCase_Factory(getBookingNightsPriceUseCaseProvider);
  }

  public static GetBedAndBreakfastAdPriceUseCase newInstance(
      GetBookingNightsPriceUseCase getBookingNightsPriceUseCase) {
    return new GetBedAndBreakfastAdPriceUseCase(getBookingNightsPriceUseCase);
  }
}
