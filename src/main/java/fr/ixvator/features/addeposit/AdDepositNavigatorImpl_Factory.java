/*
 * Dagger factory for AdDepositNavigatorImpl, which depends on an authorization use case, two
 * navigators, brand configuration defaults and the customer service URL provider. Unlike a
 * Lazy-based factory, get resolves all five providers eagerly, so every dependency exists before
 * the navigator is constructed. create only stores the providers. newInstance is the plain
 * constructor call, shared by get and by callers that already hold the objects.
 */
package fr.ixvator.features.addeposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.obvenex.ObveNexNavigator;
import fr.ixvator.features.scopeunauthorized.ScopeUnauthorizedNavigator;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdDepositNavigatorImpl_Factory implements Factory<AdDepositNavigatorImpl> {
    // Each field is final and set once in the constructor; the factory never replaces a provider
    // after construction.
    public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

    public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

    public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

    public final Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider;

    // Holds a javax Provider whose value is a UrlCustomerServiceProvider. get calls get on it once
    // to obtain that object, which is then passed on unchanged.
    public final Provider<UrlCustomerServiceProvider> urlCustomerServiceProvider;

    public AdDepositNavigatorImpl_Factory(Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
            Provider<ObveNexNavigator> obveNexNavigatorProvider,
            Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
            Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
            Provider<UrlCustomerServiceProvider> urlCustomerServiceProvider) {
        this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
        this.obveNexNavigatorProvider = obveNexNavigatorProvider;
        this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
        this.scopeUnauthorizedNavigatorProvider = scopeUnauthorizedNavigatorProvider;
        this.urlCustomerServiceProvider = urlCustomerServiceProvider;
    }

    @Override
    public AdDepositNavigatorImpl get() {
        // Java evaluates the arguments left to right, so if an earlier provider throws, the later
        // ones are never resolved. The values are passed in the order of the constructor's
        // parameters.
        return newInstance(scopeAuthorizedUseCaseProvider.get(), obveNexNavigatorProvider.get(), brandConfigurationDefaultsProvider.get(), scopeUnauthorizedNavigatorProvider.get(), urlCustomerServiceProvider.get());
    }

    public static AdDepositNavigatorImpl_Factory create(
            Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider,
            Provider<ObveNexNavigator> obveNexNavigatorProvider,
            Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
            Provider<ScopeUnauthorizedNavigator> scopeUnauthorizedNavigatorProvider,
            Provider<UrlCustomerServiceProvider> urlCustomerServiceProvider) {
        return new AdDepositNavigatorImpl_Factory(scopeAuthorizedUseCaseProvider, obveNexNavigatorProvider, brandConfigurationDefaultsProvider, scopeUnauthorizedNavigatorProvider, urlCustomerServiceProvider);
    }

    // The parameter order here has to stay in step with the AdDepositNavigatorImpl constructor
    // called below.
    public static AdDepositNavigatorImpl newInstance(ScopeAuthorizedUseCase scopeAuthorizedUseCase,
            ObveNexNavigator obveNexNavigator,
            BrandConfigurationDefaults brandConfigurationDefaults,
            ScopeUnauthorizedNavigator scopeUnauthorizedNavigator,
            UrlCustomerServiceProvider urlCustomerServiceProvider) {
        return new AdDepositNavigatorImpl(scopeAuthorizedUseCase, obveNexNavigator, brandConfigurationDefaults, scopeUnauthorizedNavigator, urlCustomerServiceProvider);
    }
}
