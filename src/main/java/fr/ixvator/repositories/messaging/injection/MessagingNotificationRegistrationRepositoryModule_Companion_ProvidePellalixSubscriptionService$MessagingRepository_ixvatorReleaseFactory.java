/*
 * Turns the application Configuration into a PellalixSubscriptionService by way of the module
 * companion. Dagger gets the factory through create() and calls get(), which reads the
 * configuration from its provider each time. The static method does the same for a caller that
 * already holds a Configuration.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.messaging.datasources.remote.services.PellalixSubscriptionService;

import javax.inject.Provider;

/**
 * Factory for the pellalix subscription service. It is built from Configuration alone, with no
 * Retrofit or HTTP client, and QualifierMetadata is empty, so the unqualified Configuration
 * binding is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationRegistrationRepositoryModule_Companion_ProvidePellalixSubscriptionService$MessagingRepository_ixvatorReleaseFactory implements Factory<PellalixSubscriptionService> {
  /**
   * This is the only dependency. It is read lazily at get() time, not at construction, so building
   * the factory does not force the configuration to exist yet.
   */
  public final Provider<Configuration> configurationProvider;

  public MessagingNotificationRegistrationRepositoryModule_Companion_ProvidePellalixSubscriptionService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PellalixSubscriptionService get() {
    // Nothing is cached here, so each get() asks the module for a service again.
    return providePellalixSubscriptionService$MessagingRepository_ixvatorRelease(configurationProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryModule_Companion_ProvidePellalixSubscriptionService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Configuration> configurationProvider) {
    return new MessagingNotificationRegistrationRepositoryModule_Companion_ProvidePellalixSubscriptionService$MessagingRepository_ixvatorReleaseFactory(configurationProvider);
  }

  public static PellalixSubscriptionService providePellalixSubscriptionService$MessagingRepository_ixvatorRelease(
      Configuration configuration) {
    // The module must not return null. If it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessagingNotificationRegistrationRepositoryModule.Companion.providePellalixSubscriptionService$MessagingRepository_ixvatorRelease(configuration));
  }
}
