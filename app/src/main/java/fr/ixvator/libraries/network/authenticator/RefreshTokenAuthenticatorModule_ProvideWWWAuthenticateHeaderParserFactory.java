/*
 * Supplies the WWWAuthenticateHeaderParser binding: it takes a WWWAuthenticateHeaderParser.Impl
 * from its provider and passes it to the provide method of the RefreshTokenAuthenticatorModule
 * singleton, which returns it typed as the interface.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so each get() asks the provider for an Impl
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshTokenAuthenticatorModule_ProvideWWWAuthenticateHeaderParserFactory implements Factory<WWWAuthenticateHeaderParser> {
  public final Provider<WWWAuthenticateHeaderParser.Impl> implProvider;

  public RefreshTokenAuthenticatorModule_ProvideWWWAuthenticateHeaderParserFactory(
      Provider<WWWAuthenticateHeaderParser.Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public WWWAuthenticateHeaderParser get() {
    return provideWWWAuthenticateHeaderParser(implProvider.get());
  }

  public static RefreshTokenAuthenticatorModule_ProvideWWWAuthenticateHeaderParserFactory create(
      Provider<WWWAuthenticateHeaderParser.Impl> implProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideWWWAuthenticateHeaderParserFactory(implProvider);
  }

  public static WWWAuthenticateHeaderParser provideWWWAuthenticateHeaderParser(
      WWWAuthenticateHeaderParser.Impl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null parser.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideWWWAuthenticateHeaderParser(impl));
  }
}
