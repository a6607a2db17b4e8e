/*
 * Produces a NotificationHandler from a NotificationUseCase through
 * LoginNonBlockingOperationModule's INSTANCE. create captures the provider, and get() resolves it
 * and hands the value to the static provideNotificationHandler, which returns the module result
 * after a null check. The factory keeps no result, so each request goes back to the module.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logineventmanager.handlers.NotificationHandler;
import fr.ixvator.notification.registration.NotificationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNonBlockingOperationModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  public LoginNonBlockingOperationModule_ProvideNotificationHandlerFactory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationHandler get() {
    // The use case comes from its provider at call time, not at construction.
    return provideNotificationHandler(notificationUseCaseProvider.get());
  }

  public static LoginNonBlockingOperationModule_ProvideNotificationHandlerFactory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new LoginNonBlockingOperationModule_ProvideNotificationHandlerFactory(notificationUseCaseProvider);
  }

  public static NotificationHandler provideNotificationHandler(
      NotificationUseCase notificationUseCase) {
    // A null handler from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginNonBlockingOperationModule.INSTANCE.provideNotificationHandler(notificationUseCase));
  }
}
