/*
 * Creates NotificationPreferencesViewModel instances from eight providers: a SavedStateHandle, a
 * tracker, and use cases for reading and updating notification preferences, checking whether
 * notifications are enabled, opt-in capping, and permission handling. create() and the constructor
 * only store the providers. get() resolves every provider and hands the values to newInstance(),
 * which calls the view model constructor with them in the same order. Apart from the providers the
 * factory holds no state, so changing the view model constructor means keeping the fields, the
 * three parameter lists and every argument order in step.
 */
package fr.ixvator.features.notificationpreferences.ui;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.solbenia.HandleNotificationPermissionUseCase;
import com.fenlelia.domains.solbenia.IncrementOptinCappingUseCase;
import com.fenlelia.domains.solbenia.IsCappingReachedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.solbenia.AreNotificationsEnabledUseCase;
import fr.ixvator.domains.notificationPreferences.getnotificationpreferences.GetNotificationPreferencesUseCase;
import fr.ixvator.domains.notificationPreferences.updatenotificationpreference.UpdateNotificationPreferenceUseCase;
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  /**
   * Source of the saved state; it is always the first constructor argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Second and third arguments: the use cases that read and update the stored preferences.
   */
  public final Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider;

  public final Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider;

  /**
   * Fourth argument, the tracker. It is resolved on every get(), like the others.
   */
  public final Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider;

  /**
   * Fifth argument; checks whether notifications are enabled.
   */
  public final Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider;

  /**
   * Sixth and seventh arguments: incrementing the opt-in capping and checking whether it has been
   * reached are separate use cases, each with its own provider.
   */
  public final Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider;

  public final Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider;

  /**
   * Eighth and last argument, the notification permission use case.
   */
  public final Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider;

  /**
   * Only assigns the fields and calls no provider, so a provider that would fail is not called
   * here.
   */
  public NotificationPreferencesViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getNotificationPreferencesUseCaseProvider = getNotificationPreferencesUseCaseProvider;
    this.updateNotificationPreferenceUseCaseProvider = updateNotificationPreferenceUseCaseProvider;
    this.notificationPreferencesTrackerProvider = notificationPreferencesTrackerProvider;
    this.areNotificationsEnabledUseCaseProvider = areNotificationsEnabledUseCaseProvider;
    this.incrementOptinCappingUseCaseProvider = incrementOptinCappingUseCaseProvider;
    this.isCappingReachedUseCaseProvider = isCappingReachedUseCaseProvider;
    this.handleNotificationPermissionUseCaseProvider = handleNotificationPermissionUseCaseProvider;
  }

  /**
   * Calls the eight providers from left to right in constructor order and builds a new view model
   * each time. If any provider throws, the constructor never runs and the providers after it are
   * not called.
   */
  @Override
  public NotificationPreferencesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getNotificationPreferencesUseCaseProvider.get(), updateNotificationPreferenceUseCaseProvider.get(), notificationPreferencesTrackerProvider.get(), areNotificationsEnabledUseCaseProvider.get(), incrementOptinCappingUseCaseProvider.get(), isCappingReachedUseCaseProvider.get(), handleNotificationPermissionUseCaseProvider.get());
  }

  /**
   * Static wiring entry point, equivalent to calling the constructor with the same eight
   * providers.
   */
  public static NotificationPreferencesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationPreferencesUseCase> getNotificationPreferencesUseCaseProvider,
      Provider<UpdateNotificationPreferenceUseCase> updateNotificationPreferenceUseCaseProvider,
      Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider,
      Provider<AreNotificationsEnabledUseCase> areNotificationsEnabledUseCaseProvider,
      Provider<IncrementOptinCappingUseCase> incrementOptinCappingUseCaseProvider,
      Provider<IsCappingReachedUseCase> isCappingReachedUseCaseProvider,
      Provider<HandleNotificationPermissionUseCase> handleNotificationPermissionUseCaseProvider) {
    return new NotificationPreferencesViewModel_Factory(savedStateHandleProvider, getNotificationPreferencesUseCaseProvider, updateNotificationPreferenceUseCaseProvider, notificationPreferencesTrackerProvider, areNotificationsEnabledUseCaseProvider, incrementOptinCappingUseCaseProvider, isCappingReachedUseCaseProvider, handleNotificationPermissionUseCaseProvider);
  }

  /**
   * Builds the view model from resolved values. The argument order matches the constructor: for
   * example the tracker is fourth and the permission use case is eighth, so swapping two use cases
   * of the same type would go unnoticed.
   */
  public static NotificationPreferencesViewModel newInstance(SavedStateHandle savedStateHandle,
      GetNotificationPreferencesUseCase getNotificationPreferencesUseCase,
      UpdateNotificationPreferenceUseCase updateNotificationPreferenceUseCase,
      NotificationPreferencesTracker notificationPreferencesTracker,
      AreNotificationsEnabledUseCase areNotificationsEnabledUseCase,
      IncrementOptinCappingUseCase incrementOptinCappingUseCase,
      IsCappingReachedUseCase isCappingReachedUseCase,
      HandleNotificationPermissionUseCase handleNotificationPermissionUseCase) {
    return new NotificationPreferencesViewModel(savedStateHandle, getNotificationPreferencesUseCase, updateNotificationPreferenceUseCase, notificationPreferencesTracker, areNotificationsEnabledUseCase, incrementOptinCappingUseCase, isCappingReachedUseCase, handleNotificationPermissionUseCase);
  }
}
