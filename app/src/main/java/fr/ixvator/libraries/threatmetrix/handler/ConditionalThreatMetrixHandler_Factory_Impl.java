/*
 * Dagger-generated adapter that implements the ConditionalThreatMetrixHandler.Factory interface on
 * top of ConditionalThreatMetrixHandler_Factory. Callers write create(enabled), and the flag goes
 * unchanged to the wrapped factory's get.
 */
package fr.ixvator.libraries.threatmetrix.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConditionalThreatMetrixHandler_Factory_Impl implements ConditionalThreatMetrixHandler.Factory {
  public final ConditionalThreatMetrixHandler_Factory delegateFactory;

  public ConditionalThreatMetrixHandler_Factory_Impl(
      ConditionalThreatMetrixHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConditionalThreatMetrixHandler create(boolean enabled) {
    // The handler's delegate is resolved inside the wrapped factory at this call, not when the
    // adapter is built.
    return delegateFactory.get(enabled);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter instance.
   */
  public static Provider<ConditionalThreatMetrixHandler.Factory> create(
      ConditionalThreatMetrixHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ConditionalThreatMetrixHandler_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, but typed as Dagger's own Provider interface instead of the javax.inject
   * one.
   */
  public static dagger.internal.Provider<ConditionalThreatMetrixHandler.Factory> createFactoryProvider(
      ConditionalThreatMetrixHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ConditionalThreatMetrixHandler_Factory_Impl(delegateFactory));
  }
}
