/*
 * Builds GetNotificationCenterUseCase objects for Dagger from five providers: a coroutine
 * dispatcher, the notification center repository, the user use case, the consent listener and an
 * Android Context. The constructor and create() only store the providers. get() resolves all five
 * and passes them, in that same order, to newInstance(), which calls the use case constructor.
 * Resolution happens on every get() call, so each result is a new use case built from whatever the
 * providers return at that moment.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository;
import fr.ixvator.libraries.notificationconsentlistener.NotificationConsentListener;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Dispatcher qualifier is recorded for the graph; this class does not inspect it, so which
 * dispatcher arrives depends only on the provider passed in.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetNotificationCenterUseCase_Factory implements Factory<GetNotificationCenterUseCase> {
  // Named for an I/O dispatcher, but whatever CoroutineDispatcher the provider returns is handed
  // to the use case as is.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public final Provider<GetUserUseCase> userUseCaseProvider;

  public final Provider<NotificationConsentListener> notificationConsentListenerProvider;

  public final Provider<Context> contextProvider;

  public GetNotificationCenterUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.notificationConsentListenerProvider = notificationConsentListenerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNotificationCenterUseCase get() {
    // Arguments are evaluated left to right. If the user use case provider throws, for example,
    // the dispatcher and repository have already been resolved, but the consent listener and
    // Context providers are never asked, and the exception reaches the caller.
    return newInstance(ioDispatcherProvider.get(), notificationCenterRepositoryProvider.get(), userUseCaseProvider.get(), notificationConsentListenerProvider.get(), contextProvider.get());
  }

  public static GetNotificationCenterUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<NotificationConsentListener> notificationConsentListenerProvider,
      Provider<Context> contextProvider) {
    return new GetNotificationCenterUseCase_Factory(ioDispatcherProvider, notificationCenterRepositoryProvider, userUseCaseProvider, notificationConsentListenerProvider, contextProvider);
  }

  // Takes values that are already resolved, so a use case can be built without any Provider. The
  // parameter order mirrors both get() and the constructor.
  public static GetNotificationCenterUseCase newInstance(CoroutineDispatcher ioDispatcher,
      NotificationCenterRepository notificationCenterRepository, GetUserUseCase userUseCase,
      NotificationConsentListener notificationConsentListener, Context context) {
    return new GetNotificationCenterUseCase(ioDispatcher, notificationCenterRepository, userUseCase, notificationConsentListener, context);
  }
}
