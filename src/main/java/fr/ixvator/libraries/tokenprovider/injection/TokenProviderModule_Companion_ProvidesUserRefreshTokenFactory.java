/*
 * Exposes the refresh token held by TokenProvider as a String binding qualified as the user
 * refresh token. It does this by delegating to the module companion's providesUserRefreshToken.
 * Being unscoped, every get() resolves a TokenProvider and asks for the token again.
 */
package fr.ixvator.libraries.tokenprovider.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserRefreshToken")
@DaggerGenerated
public final class TokenProviderModule_Companion_ProvidesUserRefreshTokenFactory implements Factory<String> {
  public final Provider<TokenProvider> tokenProvider;

  public TokenProviderModule_Companion_ProvidesUserRefreshTokenFactory(
      Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  /**
   * The result is returned as-is, null included, because the binding is declared nullable rather
   * than checked.
   */
  @Override
  @Nullable
  public String get() {
    return providesUserRefreshToken(tokenProvider.get());
  }

  public static TokenProviderModule_Companion_ProvidesUserRefreshTokenFactory create(
      Provider<TokenProvider> tokenProvider) {
    return new TokenProviderModule_Companion_ProvidesUserRefreshTokenFactory(tokenProvider);
  }

  @Nullable
  public static String providesUserRefreshToken(TokenProvider tokenProvider) {
    return TokenProviderModule.Companion.providesUserRefreshToken(tokenProvider);
  }
}
