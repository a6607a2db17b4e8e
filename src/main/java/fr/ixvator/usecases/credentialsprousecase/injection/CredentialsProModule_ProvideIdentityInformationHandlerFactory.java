/*
 * Supplies the IdentityInformationHandler by calling
 * CredentialsProModule.provideIdentityInformationHandler. The v1 and v2 handler providers are
 * passed to it wrapped in Lazy, so the module method can choose one, and only the chosen handler
 * ever needs to be built. The result must not be null. The module instance is held so that its
 * method, not a constructor, decides what is returned.
 */
package fr.ixvator.usecases.credentialsprousecase.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.IdentityInformationHandler;
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v1.IdentityInformationV1Handler;
import fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2.IdentityInformationV2Handler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CredentialsProModule_ProvideIdentityInformationHandlerFactory implements Factory<IdentityInformationHandler> {
  public final CredentialsProModule module;

  public final Provider<IdentityInformationV1Handler> v1HandlerProvider;

  // The v2 handler depends on five values (see its factory), so deferring it through Lazy avoids
  // building that chain when the module does not ask for it.
  public final Provider<IdentityInformationV2Handler> v2HandlerProvider;

  public CredentialsProModule_ProvideIdentityInformationHandlerFactory(CredentialsProModule module,
      Provider<IdentityInformationV1Handler> v1HandlerProvider,
      Provider<IdentityInformationV2Handler> v2HandlerProvider) {
    this.module = module;
    this.v1HandlerProvider = v1HandlerProvider;
    this.v2HandlerProvider = v2HandlerProvider;
  }

  @Override
  public IdentityInformationHandler get() {
    // DoubleCheck.lazy wraps each provider so that its get() runs at most once per wrapper; new
    // wrappers are made on every call here.
    return provideIdentityInformationHandler(module, DoubleCheck.lazy(v1HandlerProvider), DoubleCheck.lazy(v2HandlerProvider));
  }

  public static CredentialsProModule_ProvideIdentityInformationHandlerFactory create(
      CredentialsProModule module, Provider<IdentityInformationV1Handler> v1HandlerProvider,
      Provider<IdentityInformationV2Handler> v2HandlerProvider) {
    return new CredentialsProModule_ProvideIdentityInformationHandlerFactory(module, v1HandlerProvider, v2HandlerProvider);
  }

  public static IdentityInformationHandler provideIdentityInformationHandler(
      CredentialsProModule instance, Lazy<IdentityInformationV1Handler> v1Handler,
      Lazy<IdentityInformationV2Handler> v2Handler) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityInformationHandler(v1Handler, v2Handler));
  }
}
