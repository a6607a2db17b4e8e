/*
 * Builds MessagingNotificationRegistrationRepositoryImpl objects for Dagger from a
 * PellalixSubscriptionService and a DataStore of Preferences. create() wraps the two providers
 * without resolving them. Each later get() resolves both and hands them to newInstance, which
 * calls the repository constructor. No instance is kept, so every get() call yields a new
 * repository.
 */
package fr.ixvator.repositories.messaging;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionService;

import javax.inject.Provider;

/**
 * Records the ContactDataStore qualifier for an injected dependency, while the empty ScopeMetadata
 * leaves the binding unscoped, so Dagger may call get() many times.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.ContactDataStore")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNotificationRegistrationRepositoryImpl_Factory implements Factory<MessagingNotificationRegistrationRepositoryImpl> {
  public final Provider<PellalixSubscriptionService> pellalixSubscriptionServiceProvider;

  public final Provider<DataStore<Preferences>> contactDataStoreProvider;

  public MessagingNotificationRegistrationRepositoryImpl_Factory(
      Provider<PellalixSubscriptionService> pellalixSubscriptionServiceProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    this.pellalixSubscriptionServiceProvider = pellalixSubscriptionServiceProvider;
    this.contactDataStoreProvider = contactDataStoreProvider;
  }

  @Override
  public MessagingNotificationRegistrationRepositoryImpl get() {
    // Arguments are evaluated left to right, so the subscription service is resolved before the
    // data store; if the first provider throws, the second is never asked.
    return newInstance(pellalixSubscriptionServiceProvider.get(), contactDataStoreProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryImpl_Factory create(
      Provider<PellalixSubscriptionService> pellalixSubscriptionServiceProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    return new MessagingNotificationRegistrationRepositoryImpl_Factory(pellalixSubscriptionServiceProvider, contactDataStoreProvider);
  }

  public static MessagingNotificationRegistrationRepositoryImpl newInstance(
      PellalixSubscriptionService pellalixSubscriptionService,
      DataStore<Preferences> contactDataStore) {
    return new MessagingNotificationRegistrationRepositoryImpl(pellalixSubscriptionService, contactDataStore);
  }
}
