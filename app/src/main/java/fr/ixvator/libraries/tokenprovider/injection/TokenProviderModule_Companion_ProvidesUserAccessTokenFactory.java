/*
 * Dagger-generated factory for the String bound under the UserAccessToken qualifier. get resolves
 * a TokenProvider and hands it to the module companion's providesUserAccessToken, which produces
 * the token string. No scope metadata is recorded, so the token is produced again on each get
 * instead of being cached here.
 */
package fr.ixvator.libraries.tokenprovider.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserAccessToken")
@DaggerGenerated
public final class TokenProviderModule_Companion_ProvidesUserAccessTokenFactory implements Factory<String> {
  /**
   * Resolved only inside get; constructing this factory does not touch the token source.
   */
  public final Provider<TokenProvider> tokenProvider;

  public TokenProviderModule_Companion_ProvidesUserAccessTokenFactory(
      Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public String get() {
    return providesUserAccessToken(tokenProvider.get());
  }

  public static TokenProviderModule_Companion_ProvidesUserAccessTokenFactory create(
      Provider<TokenProvider> tokenProvider) {
    return new TokenProviderModule_Companion_ProvidesUserAccessTokenFactory(tokenProvider);
  }

  /**
   * Static shortcut used when the TokenProvider is already available; it just forwards to the
   * companion.
   */
  public static String providesUserAccessToken(TokenProvider tokenProvider) {
    return TokenProviderModule.Companion.providesUserAccessToken(tokenProvider);
  }
}
