/*
 * Binds the UpdateRequestHandler interface by passing an UpdateRequestHandler.Impl from
 * implProvider to the provider method on RefreshTokenAuthenticatorModule's INSTANCE. No scope is
 * recorded, so each get() calls the module again with a newly resolved Impl.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RefreshTokenAuthenticatorModule_ProvideUpdateRequestHandlerFactory implements Factory<UpdateRequestHandler> {
  public final Provider<UpdateRequestHandler.Impl> implProvider;

  public RefreshTokenAuthenticatorModule_ProvideUpdateRequestHandlerFactory(
      Provider<UpdateRequestHandler.Impl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public UpdateRequestHandler get() {
    return provideUpdateRequestHandler(implProvider.get());
  }

  public static RefreshTokenAuthenticatorModule_ProvideUpdateRequestHandlerFactory create(
      Provider<UpdateRequestHandler.Impl> implProvider) {
    return new RefreshTokenAuthenticatorModule_ProvideUpdateRequestHandlerFactory(implProvider);
  }

  public static UpdateRequestHandler provideUpdateRequestHandler(UpdateRequestHandler.Impl impl) {
    // A null return from the module method raises a NullPointerException here, so the bad binding
    // is reported where it is created rather than where it is used.
    return Preconditions.checkNotNullFromProvides(RefreshTokenAuthenticatorModule.INSTANCE.provideUpdateRequestHandler(impl));
  }
}
