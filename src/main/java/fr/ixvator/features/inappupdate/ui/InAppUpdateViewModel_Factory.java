package fr.ixvator.features.inappupdate.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker;
import fr.ixvator.libraries.inappupdate.usecases.InAppUpdateManager;

import javax.inject.Provider;

/**
 * Builds the view model from two providers; each get call pulls fresh dependencies and creates a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateViewModel_Factory implements Factory<InAppUpdateViewModel> {
  public final Provider<InAppUpdateManager> inAppUpdateManagerProvider;

  public final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  public InAppUpdateViewModel_Factory(Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider) {
    this.inAppUpdateManagerProvider = inAppUpdateManagerProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
  }

  @Override
  public InAppUpdateViewModel get() {
    // Providers are resolved at construction time, not when the factory is created, so scoped
    // bindings apply per view model.
    return newInstance(inAppUpdateManagerProvider.get(), inAppUpdateTrackerProvider.get());
  }

  public static InAppUpdateViewModel_Factory create(
      Provider<InAppUpdateManager> inAppUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider) {
    return new InAppUpdateViewModel_Factory(inAppUpdateManagerProvider, inAppUpdateTrackerProvider);
  }

  /**
   * Argument order must match the view model constructor: manager first, then tracker.
   */
  public static InAppUpdateViewModel newInstance(InAppUpdateManager inAppUpdateManager,
      InAppUpdateTracker inAppUpdateTracker) {
    return new InAppUpdateViewModel(inAppUpdateManager, inAppUpdateTracker);
  }
}
