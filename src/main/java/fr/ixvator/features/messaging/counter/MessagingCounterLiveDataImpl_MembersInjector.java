/*
 * Sets the messagingObjectLocator field of an existing MessagingCounterLiveDataImpl. This happens
 * either through injectMembers, which pulls a fresh value from the provider each time, or through
 * the static method, which the factory also calls with a value it has already fetched.
 */
package fr.ixvator.features.messaging.counter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingCounterLiveDataImpl_MembersInjector implements MembersInjector<MessagingCounterLiveDataImpl> {
  public final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  public MessagingCounterLiveDataImpl_MembersInjector(
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    this.messagingObjectLocatorProvider = messagingObjectLocatorProvider;
  }

  public static MembersInjector<MessagingCounterLiveDataImpl> create(
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    return new MessagingCounterLiveDataImpl_MembersInjector(messagingObjectLocatorProvider);
  }

  @Override
  public void injectMembers(MessagingCounterLiveDataImpl instance) {
    // The provider is read at injection time, not at construction, so each injected instance gets
    // whatever the provider returns at that moment.
    injectMessagingObjectLocator(instance, messagingObjectLocatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.counter.MessagingCounterLiveDataImpl.messagingObjectLocator")
  public static void injectMessagingObjectLocator(MessagingCounterLiveDataImpl instance,
      LBCMessagingObjectLocator messagingObjectLocator) {
    // Because the field is assigned directly from another class, it must not be private.
    instance.messagingObjectLocator = messagingObjectLocator;
  }
}
