/*
 * Creates IsbnUseCase from an AdDeposit and an AdUriProvider. The providers are held from create()
 * or the constructor and are read only when get() runs. get() fetches one of each and forwards
 * them to the static newInstance(), which also lets callers build the use case from objects they
 * already have.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.core.AdDeposit;
import fr.ixvator.libraries.dalrotix.providers.AdUriProvider;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsbnUseCase_Factory implements Factory<IsbnUseCase> {
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<AdUriProvider> uriProvider;

  public IsbnUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<AdUriProvider> uriProvider) {
    this.adDepositProvider = adDepositProvider;
    this.uriProvider = uriProvider;
  }

  @Override
  public IsbnUseCase get() {
    // Nothing is cached here, so repeated get() calls construct separate use cases.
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
