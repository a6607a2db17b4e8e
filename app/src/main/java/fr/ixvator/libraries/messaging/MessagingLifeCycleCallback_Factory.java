/*
 * Creates a MessagingLifeCycleCallback that holds a Messaging it resolves lazily. With no scope
 * recorded, each get() makes a new callback, and Messaging is not built until that callback first
 * calls get() on its Lazy.
 */
package fr.ixvator.libraries.messaging;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingLifeCycleCallback_Factory implements Factory<MessagingLifeCycleCallback> {
  public final Provider<Messaging> messagingProvider;

  public MessagingLifeCycleCallback_Factory(Provider<Messaging> messagingProvider) {
    this.messagingProvider = messagingProvider;
  }

  @Override
  public MessagingLifeCycleCallback get() {
    // Each callback gets its own DoubleCheck wrapper, which memoizes its own Messaging lookup.
    // Deferring the lookup here means building the callback does not force Messaging to be
    // constructed.
    return newInstance(DoubleCheck.lazy(messagingProvider));
  }

  public static MessagingLifeCycleCallback_Factory create(Provider<Messaging> messagingProvider) {
    return new MessagingLifeCycleCallback_Factory(messagingProvider);
  }

  public static MessagingLifeCycleCallback newInstance(Lazy<Messaging> messaging) {
    return new MessagingLifeCycleCallback(messaging);
  }
}
