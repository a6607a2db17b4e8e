/*
 * Builds GalneMexAccountCreatorViewModel instances from five providers covering saved state,
 * credentials, token storage, login events and tokens. The constructor and create only store the
 * providers, and nothing is resolved until get(). get() pulls one value from each provider in
 * field order and passes them to newInstance. Because get() queries every provider again, each
 * call yields a new view model holding whatever instances those providers return at that moment.
 */
package fr.ixvator.features.galnemex;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventhandler.LoginEventHandler;
import fr.ixvator.libraries.tokenprovider.TokenProvider;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;
import fr.ixvator.usecases.credentials.CredentialsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalneMexAccountCreatorViewModel_Factory implements Factory<GalneMexAccountCreatorViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<CredentialsUseCase> credentialsUseCaseProvider;

    public final Provider<AuthorizeAndStoreTokensUseCase> tokensUseCaseProvider;

    public final Provider<LoginEventHandler> loginEventHandlerProvider;

    public final Provider<TokenProvider> tokenProvider;

    public GalneMexAccountCreatorViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CredentialsUseCase> credentialsUseCaseProvider,
            Provider<AuthorizeAndStoreTokensUseCase> tokensUseCaseProvider,
            Provider<LoginEventHandler> loginEventHandlerProvider,
            Provider<TokenProvider> tokenProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.credentialsUseCaseProvider = credentialsUseCaseProvider;
        this.tokensUseCaseProvider = tokensUseCaseProvider;
        this.loginEventHandlerProvider = loginEventHandlerProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public GalneMexAccountCreatorViewModel get() {
        // Each provider is queried once per call. A provider that throws stops creation before the
        // view model constructor runs.
        return newInstance(savedStateHandleProvider.get(), credentialsUseCaseProvider.get(), tokensUseCaseProvider.get(), loginEventHandlerProvider.get(), tokenProvider.get());
    }

    /**
     * create is the constructor under a static name and does no validation, so a null provider is
     * only noticed when get() dereferences it.
     */
    public static GalneMexAccountCreatorViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<CredentialsUseCase> credentialsUseCaseProvider,
            Provider<AuthorizeAndStoreTokensUseCase> tokensUseCaseProvider,
            Provider<LoginEventHandler> loginEventHandlerProvider,
            Provider<TokenProvider> tokenProvider) {
        return new GalneMexAccountCreatorViewModel_Factory(savedStateHandleProvider, credentialsUseCaseProvider, tokensUseCaseProvider, loginEventHandlerProvider, tokenProvider);
    }

    /**
     * Lets a caller that already holds resolved dependencies build the view model directly, with
     * no providers involved.
     */
    public static GalneMexAccountCreatorViewModel newInstance(
            SavedStateHandle savedStateHandle, CredentialsUseCase credentialsUseCase,
            AuthorizeAndStoreTokensUseCase tokensUseCase, LoginEventHandler loginEventHandler,
            TokenProvider tokenProvider) {
        return new GalneMexAccountCreatorViewModel(savedStateHandle, credentialsUseCase, tokensUseCase, loginEventHandler, tokenProvider);
    }
}
