/*
 * Dagger-generated factory for the Boolean bound under the IsUserLoggedIn qualifier. It is derived
 * from the String bound under UserAccessToken, as the qualifier metadata lists both. get reads the
 * current token through the provider and passes it to the module companion's
 * provideIsUserLoggedIn. The primitive result is then boxed to Boolean to satisfy
 * Factory<Boolean>.
 */
package fr.ixvator.libraries.tokenprovider.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn",
    "fr.ixvator.coreinjection.qualifier.UserAccessToken"
})
@DaggerGenerated
public final class TokenProviderModule_Companion_ProvideIsUserLoggedInFactory implements Factory<Boolean> {
  public final Provider<String> accessTokenProvider;

  public TokenProviderModule_Companion_ProvideIsUserLoggedInFactory(
      Provider<String> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public Boolean get() {
    // The token is re-read on every get, so the answer reflects whatever that provider returns at
    // call time.
    return provideIsUserLoggedIn(accessTokenProvider.get());
  }

  public static TokenProviderModule_Companion_ProvideIsUserLoggedInFactory create(
      Provider<String> accessTokenProvider) {
    return new TokenProviderModule_Companion_ProvideIsUserLoggedInFactory(accessTokenProvider);
  }

  // Exposed as a static so generated components can call the module method with a token they
  // already hold.
  public static boolean provideIsUserLoggedIn(String accessToken) {
    return TokenProviderModule.Companion.provideIsUserLoggedIn(accessToken);
  }
}
