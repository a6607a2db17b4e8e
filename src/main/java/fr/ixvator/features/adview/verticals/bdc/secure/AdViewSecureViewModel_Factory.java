/*
 * Builds AdViewSecureViewModel instances from an Ad and an IsAdViewPaymentSecuredUseCase. get()
 * reads both providers on each call and passes the results to newInstance, which calls the
 * constructor. Nothing is cached here, so every get() produces a separate view model.
 */
package fr.ixvator.features.adview.verticals.bdc.secure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.usecases.IsAdViewPaymentSecuredUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewSecureViewModel_Factory implements Factory<AdViewSecureViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<IsAdViewPaymentSecuredUseCase> isAdViewPaymentSecuredUseCaseProvider;

  public AdViewSecureViewModel_Factory(Provider<Ad> adProvider,
      Provider<IsAdViewPaymentSecuredUseCase> isAdViewPaymentSecuredUseCaseProvider) {
    this.adProvider = adProvider;
    this.isAdViewPaymentSecuredUseCaseProvider = isAdViewPaymentSecuredUseCaseProvider;
  }

  @Override
  public AdViewSecureViewModel get() {
    // The Ad provider is read before the use-case provider. This matches the constructor's
    // parameter order.
    return newInstance(adProvider.get(), isAdViewPaymentSecuredUseCaseProvider.get());
  }

  public static AdViewSecureViewModel_Factory create(Provider<Ad> adProvider,
      Provider<IsAdViewPaymentSecuredUseCase> isAdViewPaymentSecuredUseCaseProvider) {
    return new AdViewSecureViewModel_Factory(adProvider, isAdViewPaymentSecuredUseCaseProvider);
  }

  /**
   * Builds the view model without any providers, for callers that already hold both values.
   */
  public static AdViewSecureViewModel newInstance(Ad ad,
      IsAdViewPaymentSecuredUseCase isAdViewPaymentSecuredUseCase) {
    return new AdViewSecureViewModel(ad, isAdViewPaymentSecuredUseCase);
  }
}
