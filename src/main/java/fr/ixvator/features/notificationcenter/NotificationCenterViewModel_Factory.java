/*
 * Builds NotificationCenterViewModel objects for Dagger from seven providers: the
 * SavedStateHandle; use cases that get the notification center, get notification preferences, mark
 * a notification as read and open a notification in the app; a notification tracker; and a logout
 * event publisher. create stores the providers in a new factory, and get reads each of them and
 * passes the results to newInstance, which calls the view model constructor. No instance is cached
 * here, so every get call produces a new view model.
 */
package fr.ixvator.features.notificationcenter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.GetNotificationPreferencesUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.MarkNotificationAsReadUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.OpenNotificationInAppUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.libraries.notificationtracker.NotificationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  /**
   * One provider field per constructor parameter, declared in the same order in which get passes
   * their values on.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  public final Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider;

  public final Provider<NotificationTracker> notificationTrackerProvider;

  public final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  public final Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider;

  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public NotificationCenterViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider) {
    this.handleProvider = handleProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.notificationPreferencesUseCaseProvider = notificationPreferencesUseCaseProvider;
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.openNotificationInAppUseCaseProvider = openNotificationInAppUseCaseProvider;
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Each provider is read once per call, in parameter order. Whether two calls receive the same
    // use case or tracker depends on the providers' own scoping, not on this factory. All seven
    // types differ, so a reordered argument list fails to compile rather than sending a value to
    // the wrong parameter.
    return newInstance(handleProvider.get(), notificationCenterUseCaseProvider.get(), notificationPreferencesUseCaseProvider.get(), notificationTrackerProvider.get(), markNotificationAsReadUseCaseProvider.get(), openNotificationInAppUseCaseProvider.get(), logoutEventPublisherProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider,
      Provider<LogoutEventPublisher> logoutEventPublisherProvider) {
    // Only stores the providers; none of them is read until get is called.
    return new NotificationCenterViewModel_Factory(handleProvider, notificationCenterUseCaseProvider, notificationPreferencesUseCaseProvider, notificationTrackerProvider, markNotificationAsReadUseCaseProvider, openNotificationInAppUseCaseProvider, logoutEventPublisherProvider);
  }

  /**
   * Takes ready instances instead of providers, so the view model can be built directly from
   * objects the caller already holds.
   */
  public static NotificationCenterViewModel newInstance(SavedStateHandle handle,
      GetNotificationCenterUseCase notificationCenterUseCase,
      GetNotificationPreferencesUseCase notificationPreferencesUseCase,
      NotificationTracker notificationTracker,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      OpenNotificationInAppUseCase openNotificationInAppUseCase,
      LogoutEventPublisher logoutEventPublisher) {
    return new NotificationCenterViewModel(handle, notificationCenterUseCase, notificationPreferencesUseCase, notificationTracker, markNotificationAsReadUseCase, openNotificationInAppUseCase, logoutEventPublisher);
  }
}
