/*
 * Dagger-generated adapter that implements the ThreatMetrixInterceptor.Factory interface by
 * forwarding invoke(enabled) to ThreatMetrixInterceptor_Factory.get. Its static methods wrap a
 * single adapter in an InstanceFactory.
 */
package fr.ixvator.libraries.threatmetrix.net;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThreatMetrixInterceptor_Factory_Impl implements ThreatMetrixInterceptor.Factory {
  public final ThreatMetrixInterceptor_Factory delegateFactory;

  public ThreatMetrixInterceptor_Factory_Impl(ThreatMetrixInterceptor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ThreatMetrixInterceptor invoke(boolean enabled) {
    // The handler is fetched from the wrapped factory's provider at this call, once per
    // interceptor created.
    return delegateFactory.get(enabled);
  }

  public static Provider<ThreatMetrixInterceptor.Factory> create(
      ThreatMetrixInterceptor_Factory delegateFactory) {
    // The returned provider always hands back this one adapter; the createFactoryProvider variant
    // differs only in its Provider type.
    return InstanceFactory.create(new ThreatMetrixInterceptor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ThreatMetrixInterceptor.Factory> createFactoryProvider(
      ThreatMetrixInterceptor_Factory delegateFactory) {
    return InstanceFactory.create(new ThreatMetrixInterceptor_Factory_Impl(delegateFactory));
  }
}
