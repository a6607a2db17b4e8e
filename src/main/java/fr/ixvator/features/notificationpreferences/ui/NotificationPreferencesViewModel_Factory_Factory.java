/*
 * Supplies NotificationPreferencesViewModel.Factory objects for dependency injection. It holds one
 * Provider for each of the three dependencies (a use case that reads preferences, one that updates
 * a preference, and a tracker). On each get call it asks every provider for a value and passes the
 * three values to the Factory constructor. create builds this provider-holding object, and
 * newInstance lets callers that already hold the three objects skip the providers.
 */
package fr.ixvator.features.notificationpreferences.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker;
import fr.ixvator.usecases.getnotificationpreferences.GetNotificationPreferencesUseCase;
import fr.ixvator.usecases.updatenotificationpreference.UpdateNotificationPreferenceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_Factory_Factory implements Factory<NotificationPreferencesViewModel.Factory> {
  /**
   * The providers are only stored here, so no dependency is obtained until get runs.
   */
  private final Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider;

  private final Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider;

  private final Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider;

  public NotificationPreferencesViewModel_Factory_Factory(
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider) {
    this.getNotificationPreferencesUseCaseProvider = getNotificationPreferencesUseCaseProvider;
    this.updateNotificationPreferenceUseCaseProvider = updateNotificationPreferenceUseCaseProvider;
    this.notificationPreferencesTrackerProvider = notificationPreferencesTrackerProvider;
  }

  @Override
  public NotificationPreferencesViewModel.Factory get() {
    // Each call builds a new Factory. It queries every provider once, in the order the Factory
    // constructor takes the values.
    return newInstance(getNotificationPreferencesUseCaseProvider.get(), updateNotificationPreferenceUseCaseProvider.get(), notificationPreferencesTrackerProvider.get());
  }

  public static NotificationPreferencesViewModel_Factory_Factory create(
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider) {
    // Same result as calling the public constructor with the same three providers.
    return new NotificationPreferencesViewModel_Factory_Factory(getNotificationPreferencesUseCaseProvider, updateNotificationPreferenceUseCaseProvider, notificationPreferencesTrackerProvider);
  }

  public static NotificationPreferencesViewModel.Factory newInstance(
      GetNotificationPreferencesUseCase getNotificationPreferencesUseCase,
      UpdateNotificationPreferenceUseCase updateNotificationPreferenceUseCase,
      NotificationPreferencesTracker notificationPreferencesTracker) {
    // Argument order must match the Factory constructor. No null checks are made, so each argument
    // goes to the Factory as given.
    return new NotificationPreferencesViewModel.Factory(getNotificationPreferencesUseCase, updateNotificationPreferenceUseCase, notificationPreferencesTracker);
  }
}
