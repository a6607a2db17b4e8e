/*
 * Creates a DeviceRegistrationApiService from a Retrofit instance through the module companion.
 * The Retrofit comes from the binding named in QualifierMetadata. Dagger wires this factory with
 * create() and asks it for the service through get(). The static method performs the same step for
 * a caller with a Retrofit already at hand.
 */
package fr.ixvator.repositories.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.DeviceRegistrationApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization")
@DaggerGenerated
public final class MessagingNotificationRegistrationRepositoryModule_Companion_ProvideRegistrationApiService$MessagingRepository_ixvatorReleaseFactory implements Factory<DeviceRegistrationApiService> {
  /**
   * Supplies the qualified Retrofit. It is read on each get() rather than once in the constructor.
   */
  public final Provider<Retrofit> retrofitProvider;

  public MessagingNotificationRegistrationRepositoryModule_Companion_ProvideRegistrationApiService$MessagingRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRegistrationApiService get() {
    // No result is cached, so repeated calls go back to the module each time.
    return provideRegistrationApiService$MessagingRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static MessagingNotificationRegistrationRepositoryModule_Companion_ProvideRegistrationApiService$MessagingRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MessagingNotificationRegistrationRepositoryModule_Companion_ProvideRegistrationApiService$MessagingRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static DeviceRegistrationApiService provideRegistrationApiService$MessagingRepository_ixvatorRelease(
      Retrofit retrofit) {
    // A null return from the module triggers a NullPointerException here, so callers can rely on a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(MessagingNotificationRegistrationRepositoryModule.Companion.provideRegistrationApiService$MessagingRepository_ixvatorRelease(retrofit));
  }
}
