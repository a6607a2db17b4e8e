/*
 * Adapts ServicesLogoutModule's provideNotificationHandler method to Dagger's Factory interface.
 * get() resolves a NotificationUseCase and passes it to the module's shared INSTANCE, and the
 * method's result becomes the NotificationHandler.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.NotificationHandler;
import fr.ixvator.notification.registration.NotificationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServicesLogoutModule_ProvideNotificationHandlerFactory implements Factory<NotificationHandler> {
  // The only dependency. It is resolved anew on every get() and never cached.
  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  public ServicesLogoutModule_ProvideNotificationHandlerFactory(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  @Override
  public NotificationHandler get() {
    // Unscoped, so each call resolves a use case and asks the module for a new handler.
    return provideNotificationHandler(notificationUseCaseProvider.get());
  }

  public static ServicesLogoutModule_ProvideNotificationHandlerFactory create(
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new ServicesLogoutModule_ProvideNotificationHandlerFactory(notificationUseCaseProvider);
  }

  public static NotificationHandler provideNotificationHandler(
      NotificationUseCase notificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never reaches any consumer.
    return Preconditions.checkNotNullFromProvides(ServicesLogoutModule.INSTANCE.provideNotificationHandler(notificationUseCase));
  }
}
