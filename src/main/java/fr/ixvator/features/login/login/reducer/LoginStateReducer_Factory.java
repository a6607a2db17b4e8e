/*
 * Creates LoginStateReducer instances from four providers: a Configuration, the
 * AuthBaseUrl-qualified String, an EmailCheckerHandler and a UriParameterAppenderHandler. get
 * resolves the first and third immediately and passes the other two as Lazy wrappers, so the URL
 * and appender bindings are resolved only if the reducer asks for them. create builds the factory
 * from providers, and newInstance builds the reducer from values the caller already holds, without
 * going through get.
 */
package fr.ixvator.features.login.login.reducer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.login.login.reducer.AuthBaseUrl")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginStateReducer_Factory implements Factory<LoginStateReducer> {
  public final Provider<Configuration> configurationProvider;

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
    // DoubleCheck.lazy gives each reducer its own Lazy, which calls the provider at most once and
    // then returns the cached value. For example, a reducer that never reads authBaseUrl never
    // triggers the provider, and one that reads it twice triggers it once.
    return newInstance(configurationProvider.get(), DoubleCheck.lazy(authBaseUrlProvider), emailCheckerProvider.get(), DoubleCheck.lazy(uriParameterAppenderProvider));
  }

  public static LoginStateReducer_Factory create(Provider<Configuration> configurationProvider,
      Provider<String> authBaseUrlProvider, Provider<EmailCheckerHandler> emailCheckerProvider,
      Provider<UriParameterAppenderHandler> uriParameterAppenderProvider) {
    return new LoginStateReducer_Factory(configurationProvider, authBaseUrlProvider, emailCheckerProvider, uriParameterAppenderProvider);
  }

  public static LoginStateReducer newInstance(Configuration configuration,
      Lazy<String> authBaseUrl, EmailCheckerHandler emailChecker,
      Lazy<UriParameterAppenderHandler> uriParameterAppender) {
    return new LoginStateReducer(configuration, authBaseUrl, emailChecker, uriParameterAppender);
  }
}
