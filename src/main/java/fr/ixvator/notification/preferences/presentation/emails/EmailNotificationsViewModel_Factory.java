/*
 * Supplies EmailNotificationsViewModel objects to Dagger: get() takes a
 * NotificationPreferencesUseCase and a User from the stored providers and passes both to
 * newEmailNotificationsViewModel, which calls the constructor. Each get() call builds a new view
 * model.
 */
package fr.ixvator.notification.preferences.presentation.emails;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.notification.preferences.domain.NotificationPreferencesUseCase;

import javax.inject.Provider;

public final class EmailNotificationsViewModel_Factory implements Factory<EmailNotificationsViewModel> {
  private final Provider<NotificationPreferencesUseCase> notificationPreferencesUseCaseProvider;

  /**
   * Called on every get(), so each view model receives whatever User the provider returns at that
   * moment.
   */
  private final Provider<User> userProvider;

  public EmailNotificationsViewModel_Factory(
      Provider<NotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<User> userProvider) {
    this.notificationPreferencesUseCaseProvider = notificationPreferencesUseCaseProvider;
    this.userProvider = userProvider;
  }

  @Override
  public EmailNotificationsViewModel get() {
    // The use case provider is called before the user provider, since Java evaluates arguments
    // left to right.
    return newEmailNotificationsViewModel(notificationPreferencesUseCaseProvider.get(), userProvider.get());
  }

  public static EmailNotificationsViewModel_Factory create(
      Provider<NotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<User> userProvider) {
    return new EmailNotificationsViewModel_Factory(notificationPreferencesUseCaseProvider, userProvider);
  }

  public static EmailNotificationsViewModel newEmailNotificationsViewModel(
      NotificationPreferencesUseCase notificationPreferencesUseCase,
      User user) {
    return new EmailNotificationsViewModel(notificationPreferencesUseCase, user);
  }
}
