/*
 * Builds MessagingCounterLiveDataImpl objects for dependency injection by calling the no-argument
 * constructor and then writing the locator field through the members injector's static method.
 * get() queries the locator provider on every call, and each call to get() returns a new instance.
 */
package fr.ixvator.features.messaging.counter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingCounterLiveDataImpl_Factory implements Factory<MessagingCounterLiveDataImpl> {
  public final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  public MessagingCounterLiveDataImpl_Factory(
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    this.messagingObjectLocatorProvider = messagingObjectLocatorProvider;
  }

  @Override
  public MessagingCounterLiveDataImpl get() {
    // Construction must come before injection because the field is set on an existing object;
    // until the next step the instance holds no locator.
    MessagingCounterLiveDataImpl instance = newInstance();
    MessagingCounterLiveDataImpl_MembersInjector.injectMessagingObjectLocator(instance, messagingObjectLocatorProvider.get());
    return instance;
  }

  public static MessagingCounterLiveDataImpl_Factory create(
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    return new MessagingCounterLiveDataImpl_Factory(messagingObjectLocatorProvider);
  }

  public static MessagingCounterLiveDataImpl newInstance() {
    return new MessagingCounterLiveDataImpl();
  }
}
