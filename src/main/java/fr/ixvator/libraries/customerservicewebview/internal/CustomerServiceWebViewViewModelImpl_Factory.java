/*
 * Builds CustomerServiceWebViewViewModelImpl instances from three dependencies: a
 * ConsentCookieProvider, a SecureLoginCookieUseCase and a Zendesk. It does not implement Dagger's
 * Factory interface; CustomerServiceWebViewViewModelImpl_FactoryImpl_Impl wraps it and calls get
 * from its create method. Each get resolves all three providers again and constructs a new view
 * model, so any sharing of the dependencies comes from how those providers are scoped.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentcookieprovider.ConsentCookieProvider;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;
import fr.ixvator.libraries.zendesk.Zendesk;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceWebViewViewModelImpl_Factory {
  public final Provider<ConsentCookieProvider> consentCookieProvider;

  public final Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider;

  public final Provider<Zendesk> zendeskProvider;

  public CustomerServiceWebViewViewModelImpl_Factory(
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<Zendesk> zendeskProvider) {
    this.consentCookieProvider = consentCookieProvider;
    this.secureLoginCookieHandlerProvider = secureLoginCookieHandlerProvider;
    this.zendeskProvider = zendeskProvider;
  }

  public CustomerServiceWebViewViewModelImpl get() {
    // Providers are read in constructor-argument order (consent cookie, then secure login cookie,
    // then Zendesk), each once per call.
    return newInstance(consentCookieProvider.get(), secureLoginCookieHandlerProvider.get(), zendeskProvider.get());
  }

  public static CustomerServiceWebViewViewModelImpl_Factory create(
      Provider<ConsentCookieProvider> consentCookieProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<Zendesk> zendeskProvider) {
    return new CustomerServiceWebViewViewModelImpl_Factory(consentCookieProvider, secureLoginCookieHandlerProvider, zendeskProvider);
  }

  // Static entry point that skips the providers, for callers that already hold the three
  // dependencies.
  public static CustomerServiceWebViewViewModelImpl newInstance(
      ConsentCookieProvider consentCookieProvider,
      SecureLoginCookieUseCase secureLoginCookieHandler, Zendesk zendesk) {
    return new CustomerServiceWebViewViewModelImpl(consentCookieProvider, secureLoginCookieHandler, zendesk);
  }
}
