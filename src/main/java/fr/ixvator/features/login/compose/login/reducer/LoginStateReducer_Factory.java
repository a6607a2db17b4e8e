/*
 * Builds LoginStateReducer instances from four providers: the configuration, the
 * AuthBaseUrl-qualified String, the email checker and the URI parameter appender. get resolves the
 * configuration and email checker immediately. It wraps the base URL and appender providers as
 * Lazy values, so those are resolved only when the reducer first asks for them. The static
 * newInstance performs the plain constructor call, so callers holding ready values can skip the
 * providers.
 */
package fr.ixvator.features.login.compose.login.reducer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.login.compose.login.reducer.AuthBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginStateReducer_Factory implements Factory<LoginStateReducer> {
  public final Provider<Configuration> configurationProvider;

  // Bound under the AuthBaseUrl qualifier, matching the String that
  // LoginStateReducerModule_ProvideAuthBaseUrlFactory supplies.
  public final Provider<String> authBaseUrlProvider;

  public final Provider<EmailCheckerHandler> emailCheckerProvider;

  public final Provider<UriParameterAppenderHandler> uriParameterAppenderProvider;

  public LoginStateReducer_Factory(Provider<Configuration> configurationProvider,
      Provider<String> authBaseUrlProvider, Provider<EmailCheckerHandler> emailCheckerProvider,
      Provider<UriParameterAppenderHandler> uriParameterAppenderProvider) {
    this.configurationProvider = configurationProvider;
    this.authBaseUrlProvider = authBaseUrlProvider;
    this.emailCheckerProvider = emailCheckerProvider;
    this.uriParameterAppenderProvider = uriParameterAppenderProvider;
  }

  @Override
  public LoginStateReducer get() {
    // DoubleCheck.lazy defers each provider call until the reducer's first Lazy.get and then
    // returns the same value on later calls. Every reducer built here gets its own Lazy wrappers,
    // so two reducers each resolve the base URL once.
    return newInstance(configurationProvider.get(), DoubleCheck.lazy(authBaseUrlProvider), emailCheckerProvider.get(), DoubleCheck.lazy(uriParameterAppenderProvider));
  }

  public static LoginStateReducer_Factory create(Provider<Configuration> configurationProvider,
      Provider<String> authBaseUrlProvider, Provider<EmailCheckerHandler> emailCheckerProvider,
      Provider<UriParameterAppenderHandler> uriParameterAppenderProvider) {
    return new LoginStateReducer_Factory(configurationProvider, authBaseUrlProvider, emailCheckerProvider, uriParameterAppenderProvider);
  }

  public static LoginStateReducer newInstance(Configuration configuration, Lazy<String> authBaseUrl,
      EmailCheckerHandler emailChecker, Lazy<UriParameterAppenderHandler> uriParameterAppender) {
    // Argument order must match the LoginStateReducer constructor; the Lazy parameters stay
    // unresolved until the reducer reads them.
    return new LoginStateReducer(configuration, authBaseUrl, emailChecker, uriParameterAppender);
  }
}
