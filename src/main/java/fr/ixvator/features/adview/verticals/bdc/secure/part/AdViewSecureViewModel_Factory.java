/*
 * Builds the secure-part view model from an ad and a secure-payment rule, each taken from its own
 * provider.
 */
package fr.ixvator.features.adview.verticals.bdc.secure.part;

import com.fenlelia.libraries.cgaddetailrules.securepayment.ShowSecurePayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewSecureViewModel_Factory implements Factory<AdViewSecureViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<ShowSecurePayment> showSecurePaymentProvider;

  public AdViewSecureViewModel_Factory(Provider<Ad> adProvider,
      Provider<ShowSecurePayment> showSecurePaymentProvider) {
    this.adProvider = adProvider;
    this.showSecurePaymentProvider = showSecurePaymentProvider;
  }

  @Override
  public AdViewSecureViewModel get() {
    // Both providers are asked on every call and a new view model is built each time, so this
    // factory caches nothing.
    return newInstance(adProvider.get(), showSecurePaymentProvider.get());
  }

  public static AdViewSecureViewModel_Factory create(Provider<Ad> adProvider,
      Provider<ShowSecurePayment> showSecurePaymentProvider) {
    return new AdViewSecureViewModel_Factory(adProvider, showSecurePaymentProvider);
  }

  /**
   * Lets callers that already hold the two values build the view model without going through
   * providers.
   */
  public static AdViewSecureViewModel newInstance(Ad ad,
      ShowSecurePayment showSecurePayment) {
    return new AdViewSecureViewModel(ad, showSecurePayment);
  }
}
