/*
 * Builds ThreatMetrixLoginManagerImpl for Dagger. get takes one SessionIdHandler and one
 * ThreatMetrixHandler from the stored providers and passes them to newInstance, which calls the
 * constructor. create only wraps a pair of providers.
 */
package fr.ixvator.features.login.threatmetrixloginmanager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.ThreatMetrixHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThreatMetrixLoginManagerImpl_Factory implements Factory<ThreatMetrixLoginManagerImpl> {
  public final Provider<SessionIdHandler> sessionIdHandlerProvider;

  public final Provider<ThreatMetrixHandler> threatMetrixHandlerProvider;

  public ThreatMetrixLoginManagerImpl_Factory(
      Provider<SessionIdHandler> sessionIdHandlerProvider,
      Provider<ThreatMetrixHandler> threatMetrixHandlerProvider) {
    this.sessionIdHandlerProvider = sessionIdHandlerProvider;
    this.threatMetrixHandlerProvider = threatMetrixHandlerProvider;
  }

  @Override
  public ThreatMetrixLoginManagerImpl get() {
    // Each call queries both providers again and caches nothing, so whether instances repeat
    // depends on the providers' own scopes.
    return newInstance(sessionIdHandlerProvider.get(), threatMetrixHandlerProvider.get());
  }

  public static ThreatMetrixLoginManagerImpl_Factory create(
      Provider<SessionIdHandler> sessionIdHandlerProvider,
      Provider<ThreatMetrixHandler> threatMetrixHandlerProvider) {
    return new ThreatMetrixLoginManagerImpl_Factory(sessionIdHandlerProvider, threatMetrixHandlerProvider);
  }

  /**
   * Arguments follow constructor order: session id handler first, then the ThreatMetrix handler.
   * Being static, this lets callers with ready instances skip providers.
   */
  public static ThreatMetrixLoginManagerImpl newInstance(SessionIdHandler sessionIdHandler,
      ThreatMetrixHandler threatMetrixHandler) {
    return new ThreatMetrixLoginManagerImpl(sessionIdHandler, threatMetrixHandler);
  }
}
