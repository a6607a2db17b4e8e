/*
 * Creates RegisterMessagingDeviceTokenUseCase instances for Dagger from a single provider of the
 * notification registration repository. create wraps the provider, get resolves it and calls
 * newInstance, and newInstance runs the constructor. Nothing is cached, so each get yields a new
 * use case. QualifierMetadata is empty because no qualified binding, such as the user id, is
 * injected.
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
public final class RegisterMessagingDeviceTokenUseCase_Factory implements Factory<RegisterMessagingDeviceTokenUseCase> {
  public final Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider;

  public RegisterMessagingDeviceTokenUseCase_Factory(
      Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegisterMessagingDeviceTokenUseCase get() {
    // The repository is fetched from its provider at this moment, once for each use case created.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static RegisterMessagingDeviceTokenUseCase_Factory create(
      Provider<MessagingNotificationRegistrationRepository> registrationRepositoryProvider) {
    return new RegisterMessagingDeviceTokenUseCase_Factory(registrationRepositoryProvider);
  }

  public static RegisterMessagingDeviceTokenUseCase newInstance(
      MessagingNotificationRegistrationRepository registrationRepository) {
    return new RegisterMessagingDeviceTokenUseCase(registrationRepository);
  }
}
