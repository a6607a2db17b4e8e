/*
 * Hands out MessagingPlaceholderNavigatorImpl objects, which need no dependencies. The factory
 * itself is one shared object, while every get call builds a new navigator.
 */
package fr.ixvator.features.messagingplaceholder.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingPlaceholderNavigatorImpl_Factory implements Factory<MessagingPlaceholderNavigatorImpl> {
  @Override
  public MessagingPlaceholderNavigatorImpl get() {
    return newInstance();
  }

  public static MessagingPlaceholderNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingPlaceholderNavigatorImpl newInstance() {
    return new MessagingPlaceholderNavigatorImpl();
  }

  /**
   * The JVM initialises this holder class only when create first reads INSTANCE, and only once, so
   * every caller shares one factory.
   */
  public static final class InstanceHolder {
    public static final MessagingPlaceholderNavigatorImpl_Factory INSTANCE = new MessagingPlaceholderNavigatorImpl_Factory();
  }
}
