/*
 * Supplies NotificationCenterViewModel.Factory objects to Dagger. Six providers, one of them for a
 * SavedStateRegistryOwner and the rest for the notification use cases and tracker, are stored by
 * the constructor or by create. Each get() resolves all six and hands them to newInstance, which
 * calls the Factory constructor. No result is kept between calls, so two get() calls yield two
 * separate Factory objects.
 */
package fr.ixvator.features.notificationcenter;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.notificationtracker.NotificationTracker;
import fr.ixvator.usecases.getnotificationpreferences.GetNotificationPreferencesUseCase;
import fr.ixvator.usecases.marknotificationasread.MarkNotificationAsReadUseCase;
import fr.ixvator.domains.notificationcenter.notificationcenterusecases.GetNotificationCenterUseCase;
import fr.ixvator.usecases.opennotificationinapp.OpenNotificationInAppUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NotificationCenterViewModel_Factory_Factory implements Factory<NotificationCenterViewModel.Factory> {
  // The owner is fetched on each get() like the other dependencies. Which SavedStateRegistryOwner
  // the Factory receives depends on what this provider returns at that moment.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider;

  private final Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider;

  private final Provider<NotificationTracker> notificationTrackerProvider;

  private final Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider;

  private final Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider;

  // The providers are stored as given, and none is called here. Their values are resolved only
  // when get() runs.
  public NotificationCenterViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.notificationCenterUseCaseProvider = notificationCenterUseCaseProvider;
    this.notificationPreferencesUseCaseProvider = notificationPreferencesUseCaseProvider;
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.markNotificationAsReadUseCaseProvider = markNotificationAsReadUseCaseProvider;
    this.openNotificationInAppUseCaseProvider = openNotificationInAppUseCaseProvider;
  }

  @Override
  public NotificationCenterViewModel.Factory get() {
    // All six providers are resolved on every call, in declaration order, so a provider that
    // builds new objects yields a fresh set each time.
    return newInstance(ownerProvider.get(), notificationCenterUseCaseProvider.get(), notificationPreferencesUseCaseProvider.get(), notificationTrackerProvider.get(), markNotificationAsReadUseCaseProvider.get(), openNotificationInAppUseCaseProvider.get());
  }

  // This gives the same result as the constructor through a static method. The parameter order
  // must match the field order.
  public static NotificationCenterViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetNotificationCenterUseCase> notificationCenterUseCaseProvider,
      Provider<GetNotificationPreferencesUseCase> notificationPreferencesUseCaseProvider,
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCaseProvider,
      Provider<OpenNotificationInAppUseCase> openNotificationInAppUseCaseProvider) {
    return new NotificationCenterViewModel_Factory_Factory(ownerProvider, notificationCenterUseCaseProvider, notificationPreferencesUseCaseProvider, notificationTrackerProvider, markNotificationAsReadUseCaseProvider, openNotificationInAppUseCaseProvider);
  }

  // Takes already resolved values instead of providers. This is useful when the caller holds the
  // dependencies itself.
  public static NotificationCenterViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      GetNotificationCenterUseCase notificationCenterUseCase,
      GetNotificationPreferencesUseCase notificationPreferencesUseCase,
      NotificationTracker notificationTracker,
      MarkNotificationAsReadUseCase markNotificationAsReadUseCase,
      OpenNotificationInAppUseCase openNotificationInAppUseCase) {
    // The arguments are passed straight through in the same order, so reordering either signature
    // silently swaps same-typed dependencies only if their types match.
    return new NotificationCenterViewModel.Factory(owner, notificationCenterUseCase, notificationPreferencesUseCase, notificationTracker, markNotificationAsReadUseCase, openNotificationInAppUseCase);
  }
}
