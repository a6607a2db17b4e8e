/*
 * Builds NotificationCenterBellViewModel instances from three providers. get() resolves the logout
 * publisher and the notification use case once per call. The Boolean login-flag provider is not
 * resolved here; it is passed through newInstance to the constructor, so any reading of the flag
 * happens inside the view model when it calls that provider.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterBellViewModel_Factory implements Factory<NotificationCenterBellViewModel> {
  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  // Supplies the Boolean bound under the IsUserLoggedIn qualifier recorded on this class; the
  // field type alone does not show that qualifier.
  public final Provider<Boolean> isUserLoggedInProvider;

  public NotificationCenterBellViewModel_Factory(
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public NotificationCenterBellViewModel get() {
    // For example, if the user logs in after this view model is built, a later
    // isUserLoggedInProvider.get() inside the view model may return a different value than it
    // would have here, because this line never calls it.
    return newInstance(logoutEventPublisherProvider.get(), notificationCenterUseCaseProvider.get(), isUserLoggedInProvider);
  }

  public static NotificationCenterBellViewModel_Factory create(
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new NotificationCenterBellViewModel_Factory(logoutEventPublisherProvider, notificationCenterUseCaseProvider, isUserLoggedInProvider);
  }

  // Takes the publisher and use case as resolved values but the flag as an unresolved provider,
  // matching the parameter types and order of the view model constructor.
  public static NotificationCenterBellViewModel newInstance(
      LogoutEventPublisher logoutEventPublisher,
      GetNotificationCenterUseCase notificationCenterUseCase,
      Provider<Boolean> isUserLoggedInProvider) {
    return new NotificationCenterBellViewModel(logoutEventPublisher, notificationCenterUseCase, isUserLoggedInProvider);
  }
}
