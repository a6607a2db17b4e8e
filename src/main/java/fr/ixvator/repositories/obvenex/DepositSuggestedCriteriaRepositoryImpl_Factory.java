/*
 * Builds DepositSuggestedCriteriaRepositoryImpl from a DepositSuggestedCriteriaApiService and a
 * ConsentCookieProvider, neither of them qualified. Each get() resolves the API service first,
 * then the consent cookie provider, and passes both to the constructor through newInstance. The
 * factory caches nothing, so repeated calls give distinct repositories.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;
import fr.ixvator.repositories.obvenex.api.suggestions.DepositSuggestedCriteriaApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositSuggestedCriteriaRepositoryImpl_Factory implements Factory<DepositSuggestedCriteriaRepositoryImpl> {
  public final Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider;

  /**
   * Holds a Provider of ConsentCookieProvider, so the consent provider is looked up afresh on each
   * get() rather than captured once.
   */
  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public DepositSuggestedCriteriaRepositoryImpl_Factory(
      Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    this.suggestedCriteriaApiProvider = suggestedCriteriaApiProvider;
    this.consentCookieProvider = consentCookieProvider;
  }

  @Override
  public DepositSuggestedCriteriaRepositoryImpl get() {
    return newInstance(suggestedCriteriaApiProvider.get(), consentCookieProvider.get());
  }

  public static DepositSuggestedCriteriaRepositoryImpl_Factory create(
      Provider<DepositSuggestedCriteriaApiService> suggestedCriteriaApiProvider,
      Provider<ConsentCookieProvider> consentCookieProvider) {
    return new DepositSuggestedCriteriaRepositoryImpl_Factory(suggestedCriteriaApiProvider, consentCookieProvider);
  }

  /**
   * suggestedCriteriaApi receives the service resolved from suggestedCriteriaApiProvider. The
   * parameter order must match the repository constructor.
   */
  public static DepositSuggestedCriteriaRepositoryImpl newInstance(
      DepositSuggestedCriteriaApiService suggestedCriteriaApi,
      ConsentCookieProvider consentCookieProvider) {
    return new DepositSuggestedCriteriaRepositoryImpl(suggestedCriteriaApi, consentCookieProvider);
  }
}
