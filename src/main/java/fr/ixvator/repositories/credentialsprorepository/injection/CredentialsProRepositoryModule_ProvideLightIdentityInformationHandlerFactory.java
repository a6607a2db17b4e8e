/*
 * Dagger factory that supplies a LightIdentityInformationHandler by passing lazily wrapped V1 and
 * V2 handlers to CredentialsProRepositoryModule.provideLightIdentityInformationHandler. Because
 * both arrive as Lazy, neither handler is constructed until something calls get() on its Lazy. Any
 * choice between the two is made inside the module, not in this factory. A null result is rejected
 * before it leaves the factory.
 */
package fr.ixvator.repositories.credentialsprorepository.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationHandler;
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationV1Handler;
import fr.ixvator.repositories.credentialsprorepository.lightidentityinformationhandler.LightIdentityInformationV2Handler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsProRepositoryModule_ProvideLightIdentityInformationHandlerFactory implements Factory<LightIdentityInformationHandler> {
  public final CredentialsProRepositoryModule module;

  public final Provider<LightIdentityInformationV1Handler> v1HandlerProvider;

  public final Provider<LightIdentityInformationV2Handler> v2HandlerProvider;

  public CredentialsProRepositoryModule_ProvideLightIdentityInformationHandlerFactory(
      CredentialsProRepositoryModule module,
      Provider<LightIdentityInformationV1Handler> v1HandlerProvider,
      Provider<LightIdentityInformationV2Handler> v2HandlerProvider) {
    this.module = module;
    this.v1HandlerProvider = v1HandlerProvider;
    this.v2HandlerProvider = v2HandlerProvider;
  }

  @Override
  public LightIdentityInformationHandler get() {
    // Each call wraps the providers in new DoubleCheck Lazies, so a handler resolved through one
    // result is cached for that result only. Each provider is consulted at most once per Lazy.
    return provideLightIdentityInformationHandler(module, DoubleCheck.lazy(v1HandlerProvider), DoubleCheck.lazy(v2HandlerProvider));
  }

  public static CredentialsProRepositoryModule_ProvideLightIdentityInformationHandlerFactory create(
      CredentialsProRepositoryModule module,
      Provider<LightIdentityInformationV1Handler> v1HandlerProvider,
      Provider<LightIdentityInformationV2Handler> v2HandlerProvider) {
    return new CredentialsProRepositoryModule_ProvideLightIdentityInformationHandlerFactory(module, v1HandlerProvider, v2HandlerProvider);
  }

  public static LightIdentityInformationHandler provideLightIdentityInformationHandler(
      CredentialsProRepositoryModule instance, Lazy<LightIdentityInformationV1Handler> v1Handler,
      Lazy<LightIdentityInformationV2Handler> v2Handler) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideLightIdentityInformationHandler(v1Handler, v2Handler));
  }
}
