/*
 * Builds LoginViewModel instances from seven providers, one for each constructor argument. create
 * stores the providers, and get resolves four of them at once. The other three, the secure login
 * cookie use case, the token use case and the login event handler, are wrapped with
 * DoubleCheck.lazy. Those three are only fetched when the view model first asks for them.
 * newInstance takes values that are already resolved, including the Lazy wrappers, and calls the
 * constructor.
 */
package fr.ixvator.features.login.compose.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.login.compose.login.reducer.LoginStateReducer;
import fr.ixvator.features.login.threatmetrixloginmanager.ThreatMetrixLoginManager;
import fr.ixvator.libraries.logineventhandler.LoginEventHandler;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;
import fr.ixvator.usecases.login.LoginUseCase;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<LoginStateReducer> reducerProvider;

  // Passed to the view model as a Lazy, not as a resolved value. The provider is not called until
  // the view model first calls get on that Lazy.
  public final Provider<SecureLoginCookieUseCase> secureLoginCookieUseCaseProvider;

  public final Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider;

  public final Provider<LoginEventHandler> loginEventHandlerProvider;

  public final Provider<ThreatMetrixLoginManager> threatMetrixLoginManagerProvider;

  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginStateReducer> reducerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<ThreatMetrixLoginManager> threatMetrixLoginManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.reducerProvider = reducerProvider;
    this.secureLoginCookieUseCaseProvider = secureLoginCookieUseCaseProvider;
    this.authorizeAndStoreTokensUseCaseProvider = authorizeAndStoreTokensUseCaseProvider;
    this.loginEventHandlerProvider = loginEventHandlerProvider;
    this.threatMetrixLoginManagerProvider = threatMetrixLoginManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call makes new DoubleCheck wrappers, so a Lazy caches its value for one view model
    // only; a second view model resolves the provider again. The other four providers are resolved
    // right away, in constructor order.
    return newInstance(savedStateHandleProvider.get(), loginUseCaseProvider.get(), reducerProvider.get(), DoubleCheck.lazy(secureLoginCookieUseCaseProvider), DoubleCheck.lazy(authorizeAndStoreTokensUseCaseProvider), DoubleCheck.lazy(loginEventHandlerProvider), threatMetrixLoginManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginStateReducer> reducerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieUseCaseProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<ThreatMetrixLoginManager> threatMetrixLoginManagerProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, loginUseCaseProvider, reducerProvider, secureLoginCookieUseCaseProvider, authorizeAndStoreTokensUseCaseProvider, loginEventHandlerProvider, threatMetrixLoginManagerProvider);
  }

  // The parameter order, including which arguments are Lazy, must match the LoginViewModel
  // constructor exactly.
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginUseCase loginUseCase, LoginStateReducer reducer,
      Lazy<SecureLoginCookieUseCase> secureLoginCookieUseCase,
      Lazy<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCase, Lazy<LoginEventHandler> loginEventHandler,
      ThreatMetrixLoginManager threatMetrixLoginManager) {
    return new LoginViewModel(savedStateHandle, loginUseCase, reducer, secureLoginCookieUseCase, authorizeAndStoreTokensUseCase, loginEventHandler, threatMetrixLoginManager);
  }
}
