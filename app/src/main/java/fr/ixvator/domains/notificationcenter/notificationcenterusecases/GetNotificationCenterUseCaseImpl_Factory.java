/*
 * Builds GetNotificationCenterUseCaseImpl for Dagger from four providers: a coroutine dispatcher,
 * the notification center repository, a consent listener and a String user id. Dagger wires the
 * providers once through create, then calls get whenever it needs a use case. get resolves three
 * of the providers and passes them, together with the still-unresolved user id provider, to
 * newInstance, which calls the constructor. The factory holds no instance, so every get returns a
 * new use case.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository;
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.dispatchers.Dispatcher", "fr.ixvator.coreinjection.qualifier.UserId"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationCenterUseCaseImpl_Factory implements Factory<GetNotificationCenterUseCaseImpl> {
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<NotificationConsentListener> notificationConsentListenerProvider;

  // Passed on as a Provider rather than a String, so the use case can read the user id each time
  // it needs it instead of holding a value fixed when it was built.
  public final Provider<String> userIdProvider;

  public GetNotificationCenterUseCaseImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<String> userIdProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.notificationConsentListenerProvider = notificationConsentListenerProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public GetNotificationCenterUseCaseImpl get() {
    // Dispatcher, repository and listener are fetched once per get call, and only userIdProvider
    // reaches the constructor unresolved.
    return newInstance(ioDispatcherProvider.get(), notificationCenterRepositoryProvider.get(), notificationConsentListenerProvider.get(), userIdProvider);
  }

  public static GetNotificationCenterUseCaseImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<String> userIdProvider) {
    return new GetNotificationCenterUseCaseImpl_Factory(ioDispatcherProvider, notificationCenterRepositoryProvider, notificationConsentListenerProvider, userIdProvider);
  }

  public static GetNotificationCenterUseCaseImpl newInstance(
      CoroutineDispatcher ioDispatcher, NotificationCenterRepository notificationCenterRepository,
      NotificationConsentListener notificationConsentListener, Provider<String> userIdProvider) {
    return new GetNotificationCenterUseCaseImpl(ioDispatcher, notificationCenterRepository, notificationConsentListener, userIdProvider);
  }
}
