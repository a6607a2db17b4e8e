/*
 * Dagger-generated assisted factory for ConditionalThreatMetrixHandler. The caller supplies the
 * enabled flag when it creates a handler, and the injected Provider supplies the delegate handler.
 * create builds the factory once. Each get call asks the provider for a delegate at that moment
 * and hands both values to newInstance, which calls the constructor.
 */
package fr.ixvator.libraries.threatmetrix.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ConditionalThreatMetrixHandler_Factory {
  public final Provider<ThreatMetrixHandler> delegateProvider;

  public ConditionalThreatMetrixHandler_Factory(Provider<ThreatMetrixHandler> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  public ConditionalThreatMetrixHandler get(boolean enabled) {
    return newInstance(enabled, delegateProvider.get());
  }

  public static ConditionalThreatMetrixHandler_Factory create(
      Provider<ThreatMetrixHandler> delegateProvider) {
    return new ConditionalThreatMetrixHandler_Factory(delegateProvider);
  }

  public static ConditionalThreatMetrixHandler newInstance(
      boolean enabled, ThreatMetrixHandler delegate) {
    return new ConditionalThreatMetrixHandler(enabled, delegate);
  }
}
