/*
 * Builds MessagingPlaceholderViewModel from nine dependencies, each held as an unresolved
 * Provider. The component wiring calls create to store the providers. Each get() call then
 * resolves every provider and passes the values to newInstance, which calls the view model's
 * constructor. Nothing is resolved when the factory is built. Whether two view models share a
 * dependency instance therefore depends only on how each provider is scoped, not on this class.
 */
package fr.ixvator.features.messaging.placeholder;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsSeenUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.libraries.messaging.old.MessagingCounterLiveData;
import fr.ixvator.libraries.notificationtracker.NotificationTracker;
import fr.ixvator.usecases.messagingaccessusecase.MessagingAccessUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;

import javax.inject.Provider;

/**
 * Records the one qualifier used among the injected dependencies. The graph must therefore supply
 * a binding under that qualifier, not an unqualified one, for the matching parameter.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.notificationcenter.NotificationCenterRemoteConfigProviderModule.RemoveNotificationCenterFromMessaging")
@DaggerGenerated
public final class MessagingPlaceholderViewModel_Factory implements Factory<MessagingPlaceholderViewModel> {
  /**
   * Every provider field is final and set once in the constructor, and every get() call resolves
   * each of them again.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  public final Provider<MessagingCounterLiveData> messagingCounterProvider;

  public final Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider;

  public final Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider;

  public final Provider<NotificationTracker> notificationTrackerProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  /**
   * This provider yields a boxed Boolean, but newInstance takes a primitive boolean, so get()
   * unboxes it. A null from this provider would throw NullPointerException there.
   */
  public final Provider<Boolean> shouldRemoveNotificationCenterProvider;

  public MessagingPlaceholderViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider,
      Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<Boolean> shouldRemoveNotificationCenterProvider) {
    // The constructor only stores the references. The order of the assignments has no effect,
    // because no provider is touched until get().
    this.handleProvider = handleProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.messagingCounterProvider = messagingCounterProvider;
    this.markNotificationAsSeenUseCaseProvider = markNotificationAsSeenUseCaseProvider;
    this.messagingAccessUseCaseProvider = messagingAccessUseCaseProvider;
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
    this.shouldRemoveNotificationCenterProvider = shouldRemoveNotificationCenterProvider;
  }

  @Override
  public MessagingPlaceholderViewModel get() {
    // Resolves the providers in the exact order of newInstance's parameters. Reordering any
    // argument would pass a value to the wrong parameter only if the types still matched, and
    // otherwise would not compile. Each call builds a new view model.
    return newInstance(handleProvider.get(), notificationCenterUseCaseProvider.get(), messagingCounterProvider.get(), markNotificationAsSeenUseCaseProvider.get(), messagingAccessUseCaseProvider.get(), notificationTrackerProvider.get(), logoutEventPublisherProvider.get(), phoneNumberCollectUseCaseProvider.get(), shouldRemoveNotificationCenterProvider.get());
  }

  /**
   * Static counterpart of the constructor, which the component wiring uses. It takes the same nine
   * providers in the same order and returns a new factory each time it is called.
   */
  public static MessagingPlaceholderViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<MessagingCounterLiveData> messagingCounterProvider,
      Provider<MarkNotificationAsSeenUseCase> markNotificationAsSeenUseCaseProvider,
      Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider,
      Provider<Boolean> shouldRemoveNotificationCenterProvider) {
    return new MessagingPlaceholderViewModel_Factory(handleProvider, notificationCenterUseCaseProvider, messagingCounterProvider, markNotificationAsSeenUseCaseProvider, messagingAccessUseCaseProvider, notificationTrackerProvider, logoutEventPublisherProvider, phoneNumberCollectUseCaseProvider, shouldRemoveNotificationCenterProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without any
   * providers. The primitive shouldRemoveNotificationCenter is where the boxed flag from get()
   * arrives.
   */
  public static MessagingPlaceholderViewModel newInstance(SavedStateHandle handle,
      GetNotificationCenterUseCase notificationCenterUseCase,
      MessagingCounterLiveData messagingCounter,
      MarkNotificationAsSeenUseCase markNotificationAsSeenUseCase,
      MessagingAccessUseCase messagingAccessUseCase, NotificationTracker notificationTracker,
      LogoutEventPublisher logoutEventPublisher, PhoneNumberCollectUseCase phoneNumberCollectUseCase,
      boolean shouldRemoveNotificationCenter) {
    return new MessagingPlaceholderViewModel(handle, notificationCenterUseCase, messagingCounter, markNotificationAsSeenUseCase, messagingAccessUseCase, notificationTracker, logoutEventPublisher, phoneNumberCollectUseCase, shouldRemoveNotificationCenter);
  }
}
