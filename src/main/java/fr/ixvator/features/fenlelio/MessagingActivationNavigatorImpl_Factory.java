/*
 * Supplies MessagingActivationNavigatorImpl, which needs no dependencies. create() hands out one
 * shared factory held in InstanceHolder. get() and newInstance() build a new navigator on every
 * call, with no caching.
 */
package fr.ixvator.features.fenlelio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingActivationNavigatorImpl_Factory implements Factory<MessagingActivationNavigatorImpl> {
  @Override
  public MessagingActivationNavigatorImpl get() {
    return newInstance();
  }

  public static MessagingActivationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingActivationNavigatorImpl newInstance() {
    return new MessagingActivationNavigatorImpl();
  }

  /**
   * The JVM initializes this holder once, on first use.
   */
  public static final class InstanceHolder {
    public static final MessagingActivationNavigatorImpl_Factory INSTANCE = new MessagingActivationNavigatorImpl_Factory();
  }
}
