/*
 * Builds LoginViewModel instances from seven providers held for the factory's lifetime. get()
 * resolves the saved state handle, login use case, state reducer and brand configuration defaults
 * at once. The cookie, token-storing and login-event dependencies are handed over as Lazy
 * wrappers, so the view model decides whether and when they are built. Each get() produces a fresh
 * view model, and newInstance is the one place that maps arguments onto the constructor.
 */
package fr.ixvator.features.login.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.login.login.reducer.LoginStateReducer;
import fr.ixvator.libraries.logineventhandler.LoginEventHandler;
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase;
import fr.ixvator.usecases.authorizer.AuthorizeAndStoreTokensUseCase;
import fr.ixvator.usecases.login.LoginUseCase;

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
  // Providers are kept instead of values, so the factory resolves nothing until get() runs. The
  // order of these fields matches the constructor and create parameters.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<LoginStateReducer> reducerProvider;

  public final Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider;

  public final Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider;

  public final Provider<LoginEventHandler> loginEventHandlerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  // Stores the providers without checking them; all resolution happens in get().
  public LoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginStateReducer> reducerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.reducerProvider = reducerProvider;
    this.secureLoginCookieHandlerProvider = secureLoginCookieHandlerProvider;
    this.authorizeAndStoreTokensUseCaseProvider = authorizeAndStoreTokensUseCaseProvider;
    this.loginEventHandlerProvider = loginEventHandlerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Argument order follows newInstance. The SecureLoginCookieUseCase,
    // AuthorizeAndStoreTokensUseCase and LoginEventHandler providers are wrapped by
    // DoubleCheck.lazy, so each is resolved at most once per view model and only on its first
    // Lazy.get(). The other four providers are resolved eagerly right here. Turning a Lazy
    // parameter into a plain one would force that dependency to be built when the view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), loginUseCaseProvider.get(), reducerProvider.get(), DoubleCheck.lazy(secureLoginCookieHandlerProvider), DoubleCheck.lazy(authorizeAndStoreTokensUseCaseProvider), DoubleCheck.lazy(loginEventHandlerProvider), brandConfigurationDefaultsProvider.get());
  }

  // Static entry for wiring the factory; it forwards the providers unchanged and in the
  // constructor's order.
  public static LoginViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<LoginStateReducer> reducerProvider,
      Provider<SecureLoginCookieUseCase> secureLoginCookieHandlerProvider,
      Provider<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCaseProvider,
      Provider<LoginEventHandler> loginEventHandlerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new LoginViewModel_Factory(savedStateHandleProvider, loginUseCaseProvider, reducerProvider, secureLoginCookieHandlerProvider, authorizeAndStoreTokensUseCaseProvider, loginEventHandlerProvider, brandConfigurationDefaultsProvider);
  }

  // Takes already-resolved values and Lazy wrappers, so callers outside get() can build a view
  // model without providers. For example, they can pass a Lazy from DoubleCheck.lazy or any other
  // implementation of the Lazy interface.
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      LoginUseCase loginUseCase, LoginStateReducer reducer,
      Lazy<SecureLoginCookieUseCase> secureLoginCookieHandler,
      Lazy<AuthorizeAndStoreTokensUseCase> authorizeAndStoreTokensUseCase,
      Lazy<LoginEventHandler> loginEventHandler,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    // The argument order here is the view model constructor's order. Adding or reordering a
    // constructor parameter means updating this call, newInstance's signature, get(), create and
    // the constructor together.
    return new LoginViewModel(savedStateHandle, loginUseCase, reducer, secureLoginCookieHandler, authorizeAndStoreTokensUseCase, loginEventHandler, brandConfigurationDefaults);
  }
}
