/*
 * Builds SubscriptionBookingNavigatorImpl through its no-argument constructor. Every create()
 * returns the same factory, and each get() makes a new, unscoped navigator.
 */
package fr.ixvator.features.subscriptionbooking.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionBookingNavigatorImpl_Factory implements Factory<SubscriptionBookingNavigatorImpl> {
  @Override
  public SubscriptionBookingNavigatorImpl get() {
    return newInstance();
  }

  public static SubscriptionBookingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Is static, so callers can build a navigator without going through a factory object.
   */
  public static SubscriptionBookingNavigatorImpl newInstance() {
    return new SubscriptionBookingNavigatorImpl();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when this class is first loaded, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final SubscriptionBookingNavigatorImpl_Factory INSTANCE = new SubscriptionBookingNavigatorImpl_Factory();
  }
}
