/*
 * Creates IsbnUseCase instances from an AdDeposit and an AdUriProvider. get resolves both
 * providers on every call and passes the values by position to the IsbnUseCase constructor through
 * newInstance. Wiring code uses create to wrap the two providers.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.AdUriProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsbnUseCase_Factory implements Factory<IsbnUseCase> {
  public final Provider<AdDeposit> adDepositProvider;

  /**
   * Despite its name, this field holds the Provider that wraps the AdUriProvider, not the
   * AdUriProvider itself, so get has to call uriProvider.get() before the use case is built.
   */
  public final Provider<AdUriProvider> uriProvider;

  public IsbnUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<AdUriProvider> uriProvider) {
    this.adDepositProvider = adDepositProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public IsbnUseCase get() {
    return newInstance(adDepositProvider.get(), uriProvider.get());
  }

  public static IsbnUseCase_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<AdUriProvider> uriProvider) {
    return new IsbnUseCase_Factory(adDepositProvider, uriProvider);
  }

  public static IsbnUseCase newInstance(AdDeposit adDeposit, AdUriProvider uriProvider) {
    return new IsbnUseCase(adDeposit, uriProvider);
  }
}
