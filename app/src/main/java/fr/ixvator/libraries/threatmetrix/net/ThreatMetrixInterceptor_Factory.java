/*
 * Dagger-generated assisted factory for ThreatMetrixInterceptor. The enabled flag is passed in per
 * call, and the ThreatMetrixHandler comes from the injected provider. get fetches a handler from
 * that provider on every call and forwards both values through newInstance to the interceptor's
 * constructor. create is the static entry point Dagger uses to build this factory.
 */
package fr.ixvator.libraries.threatmetrix.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.threatmetrix.handler.ThreatMetrixHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ThreatMetrixInterceptor_Factory {
  public final Provider<ThreatMetrixHandler> tmxHandlerProvider;

  public ThreatMetrixInterceptor_Factory(Provider<ThreatMetrixHandler> tmxHandlerProvider) {
    this.tmxHandlerProvider = tmxHandlerProvider;
  }

  public ThreatMetrixInterceptor get(boolean enabled) {
    return newInstance(enabled, tmxHandlerProvider.get());
  }

  public static ThreatMetrixInterceptor_Factory create(
      Provider<ThreatMetrixHandler> tmxHandlerProvider) {
    return new ThreatMetrixInterceptor_Factory(tmxHandlerProvider);
  }

  public static ThreatMetrixInterceptor newInstance(boolean enabled,
      ThreatMetrixHandler tmxHandler) {
    return new ThreatMetrixInterceptor(enabled, tmxHandler);
  }
}
