/*
 * Works like the registration factory, for UnregisterMessagingDeviceTokenUseCase. create stores
 * one provider of MessagingNotificationRegistrationRepository, each get resolves it, and
 * newInstance constructs the use case. No qualifier is listed, so no user id is injected, and no
 * instance is kept between get calls.
 */
package fr.ixvator.domains.messaging.deviceregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingNotificationRegistrationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UnregisterMessagingDeviceTokenUseCase_Factory implements Factory<UnregisterMessagingDeviceTokenUseCase> {
  // Same repository type the register factory takes. Whether both factories receive one shared
  // instance depends on the provider's binding, not on this class.
  public final Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider;

  public UnregisterMessagingDeviceTokenUseCase_Factory(
      Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public UnregisterMessagingDeviceTokenUseCase get() {
    // Returns a new use case each time, built with whatever the repository provider yields now.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static UnregisterMessagingDeviceTokenUseCase_Factory create(
      Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider) {
    return new UnregisterMessagingDeviceTokenUseCase_Factory(registrationRepositoryProvider);
  }

  public static UnregisterMessagingDeviceTokenUseCase newInstance(
      MessagingNotificationRegistrationRepository registrationRepository) {
    return new UnregisterMessagingDeviceTokenUseCase(registrationRepository);
  }
}
