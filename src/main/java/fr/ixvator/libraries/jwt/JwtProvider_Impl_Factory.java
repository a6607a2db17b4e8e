/*
 * Builds JwtProvider.Impl for Dagger from a Provider<String> of the user access token, as the
 * UserAccessToken qualifier on the factory marks.
 */
package fr.ixvator.libraries.jwt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserAccessToken")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JwtProvider_Impl_Factory implements Factory<JwtProvider.Impl> {
  public final Provider<String> accessTokenProvider;

  public JwtProvider_Impl_Factory(Provider<String> accessTokenProvider) {
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public JwtProvider.Impl get() {
    // Passes the provider itself rather than a string taken from it, so no token is read here;
    // when and how often the token is read is up to Impl.
    return newInstance(accessTokenProvider);
  }

  public static JwtProvider_Impl_Factory create(
      Provider<String> accessTokenProvider) {
    return new JwtProvider_Impl_Factory(accessTokenProvider);
  }

  public static JwtProvider.Impl newInstance(Provider<String> accessTokenProvider) {
    return new JwtProvider.Impl(accessTokenProvider);
  }
}
