/*
 * Adapts BrowserIntentBuilder_Factory to the BrowserIntentBuilder.Factory interface: the create
 * override forwards its BrowserZenraDex to the delegate's get, which constructs a new
 * BrowserIntentBuilder.
 */
package fr.ixvator.connect.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrowserIntentBuilder_Factory_Impl implements BrowserIntentBuilder.Factory {
  public final BrowserIntentBuilder_Factory delegateFactory;

  public BrowserIntentBuilder_Factory_Impl(BrowserIntentBuilder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrowserIntentBuilder create(BrowserZenraDex args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands back that same adapter
   * object on every get.
   */
  public static Provider<BrowserIntentBuilder.Factory> create(
      BrowserIntentBuilder_Factory delegateFactory) {
    return InstanceFactory.create(new BrowserIntentBuilder_Factory_Impl(delegateFactory));
  }
}
