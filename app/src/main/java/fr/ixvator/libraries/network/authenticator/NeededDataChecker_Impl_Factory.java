/*
 * Supplies NeededDataChecker.Impl, built from a JwtInteractor and a WWWAuthenticateHeaderParser.
 * create() keeps the two providers, and get() resolves both and forwards them to newInstance,
 * which runs the Impl constructor. No scope is recorded, so each request for the checker produces
 * a new object, although the providers may still return shared dependencies.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.jwt.JwtInteractor;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class NeededDataChecker_Impl_Factory implements Factory<NeededDataChecker.Impl> {
  public final Provider<JwtInteractor> jwtInteractorProvider;

  public final Provider<WWWAuthenticateHeaderParser> wwwAuthenticateHeaderParserProvider;

  public NeededDataChecker_Impl_Factory(Provider<JwtInteractor> jwtInteractorProvider,
      Provider<WWWAuthenticateHeaderParser> wwwAuthenticateHeaderParserProvider) {
    this.jwtInteractorProvider = jwtInteractorProvider;
    this.wwwAuthenticateHeaderParserProvider = wwwAuthenticateHeaderParserProvider;
  }

  @Override
  public NeededDataChecker.Impl get() {
    return newInstance(jwtInteractorProvider.get(), wwwAuthenticateHeaderParserProvider.get());
  }

  public static NeededDataChecker_Impl_Factory create(Provider<JwtInteractor> jwtInteractorProvider,
      Provider<WWWAuthenticateHeaderParser> wwwAuthenticateHeaderParserProvider) {
    return new NeededDataChecker_Impl_Factory(jwtInteractorProvider, wwwAuthenticateHeaderParserProvider);
  }

  /**
   * Being static, newInstance lets a caller that already holds both dependencies build the checker
   * without going through providers.
   */
  public static NeededDataChecker.Impl newInstance(JwtInteractor jwtInteractor,
      WWWAuthenticateHeaderParser wwwAuthenticateHeaderParser) {
    return new NeededDataChecker.Impl(jwtInteractor, wwwAuthenticateHeaderParser);
  }
}
