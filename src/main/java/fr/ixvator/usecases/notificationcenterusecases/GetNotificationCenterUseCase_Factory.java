/*
 * Assembles a GetNotificationCenterUseCase from five dependencies: a coroutine dispatcher, the
 * notification-center repository, GetUserUseCase, CrmPushManager and an Android Context. Each
 * dependency arrives as a provider that is stored at construction and resolved only when get()
 * runs, then passed positionally to newInstance, which calls the use case constructor. create
 * mirrors the constructor for callers that hold providers, while newInstance serves callers that
 * already have the objects.
 */
package fr.ixvator.usecases.notificationcenterusecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.notification.managers.CrmPushManager;
import fr.ixvator.repositories.notificationcenter.NotificationCenterRepository;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here applies to the dispatcher, so only a CoroutineDispatcher bound with
 * the IoDispatcher qualifier satisfies ioDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNotificationCenterUseCase_Factory implements Factory<GetNotificationCenterUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<CrmPushManager> crmManagerProvider;

  private final Provider<Context> contextProvider;

  public GetNotificationCenterUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<CrmPushManager> crmManagerProvider,
      Provider<Context> contextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.crmManagerProvider = crmManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNotificationCenterUseCase get() {
    // Providers are resolved left to right in constructor order; if one throws, the ones after it
    // are not touched and no use case is built.
    return newInstance(ioDispatcherProvider.get(), notificationCenterRepositoryProvider.get(), userUseCaseProvider.get(), crmManagerProvider.get(), contextProvider.get());
  }

  public static GetNotificationCenterUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<CrmPushManager> crmManagerProvider,
      Provider<Context> contextProvider) {
    return new GetNotificationCenterUseCase_Factory(ioDispatcherProvider, notificationCenterRepositoryProvider, userUseCaseProvider, crmManagerProvider, contextProvider);
  }

  // Argument order must match the use case constructor exactly; no null check happens here, so a
  // null from any provider reaches the constructor unchanged.
  public static GetNotificationCenterUseCase newInstance(CoroutineDispatcher ioDispatcher,
      NotificationCenterRepository notificationCenterRepository, GetUserUseCase userUseCase,
      CrmPushManager crmManager, Context context) {
    return new GetNotificationCenterUseCase(ioDispatcher, notificationCenterRepository, userUseCase, crmManager, context);
  }
}
