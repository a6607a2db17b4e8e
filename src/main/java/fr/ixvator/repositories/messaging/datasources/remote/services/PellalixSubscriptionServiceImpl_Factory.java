/*
 * Lets Dagger build PellalixSubscriptionServiceImpl from a service string and a client key string.
 * create() only stores the two providers when the graph is wired; get() reads both values and
 * forwards them to newInstance, which is also the direct constructor path when the strings are
 * already at hand.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: each get() builds a new PellalixSubscriptionServiceImpl from two String
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PellalixSubscriptionServiceImpl_Factory implements Factory<PellalixSubscriptionServiceImpl> {
  public final Provider<String> pellalixMessagingServiceProvider;

  public final Provider<String> pellalixMessagingClientKeyProvider;

  public PellalixSubscriptionServiceImpl_Factory(
      Provider<String> pellalixMessagingServiceProvider,
      Provider<String> pellalixMessagingClientKeyProvider) {
    this.pellalixMessagingServiceProvider = pellalixMessagingServiceProvider;
    this.pellalixMessagingClientKeyProvider = pellalixMessagingClientKeyProvider;
  }

  @Override
  public PellalixSubscriptionServiceImpl get() {
    // Arguments are read in constructor order, service first, then client key; because both
    // providers have the same String type, swapping them at create() would still compile but hand
    // the key in as the service value.
    return newInstance(pellalixMessagingServiceProvider.get(), pellalixMessagingClientKeyProvider.get());
  }

  public static PellalixSubscriptionServiceImpl_Factory create(
      Provider<String> pellalixMessagingServiceProvider,
      Provider<String> pellalixMessagingClientKeyProvider) {
    return new PellalixSubscriptionServiceImpl_Factory(pellalixMessagingServiceProvider, pellalixMessagingClientKeyProvider);
  }

  public static PellalixSubscriptionServiceImpl newInstance(String pellalixMessagingService,
      String pellalixMessagingClientKey) {
    return new PellalixSubscriptionServiceImpl(pellalixMessagingService, pellalixMessagingClientKey);
  }
}
