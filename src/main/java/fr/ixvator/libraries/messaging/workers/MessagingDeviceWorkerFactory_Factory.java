/*
 * Creates MessagingDeviceWorkerFactory objects for Dagger, each wired with a
 * RegisterMessagingDeviceTokenUseCase from an injected provider. get() asks the provider for a use
 * case when it is called and passes it to newInstance. Callers that already hold a use case can
 * call newInstance directly.
 */
package fr.ixvator.libraries.messaging.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.deviceregistration.RegisterMessagingDeviceTokenUseCase;

import javax.inject.Provider;

/**
 * Scope and qualifier metadata are empty, so nothing here keeps a worker factory between get()
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingDeviceWorkerFactory_Factory implements Factory<MessagingDeviceWorkerFactory> {
  public final Provider<RegisterMessagingDeviceTokenUseCase> registerMessagingDeviceTokenUseCaseProvider;

  public MessagingDeviceWorkerFactory_Factory(
      Provider<RegisterMessagingDeviceTokenUseCase> registerMessagingDeviceTokenUseCaseProvider) {
    this.registerMessagingDeviceTokenUseCaseProvider = registerMessagingDeviceTokenUseCaseProvider;
  }

  @Override
  public MessagingDeviceWorkerFactory get() {
    // The use case comes from the provider on every call, so its lifetime follows whatever scope
    // its own binding has.
    return newInstance(registerMessagingDeviceTokenUseCaseProvider.get());
  }

  public static MessagingDeviceWorkerFactory_Factory create(
      Provider<RegisterMessagingDeviceTokenUseCase> registerMessagingDeviceTokenUseCaseProvider) {
    return new MessagingDeviceWorkerFactory_Factory(registerMessagingDeviceTokenUseCaseProvider);
  }

  public static MessagingDeviceWorkerFactory newInstance(RegisterMessagingDeviceTokenUseCase registerMessagingDeviceTokenUseCase) {
    return new MessagingDeviceWorkerFactory(registerMessagingDeviceTokenUseCase);
  }
}
