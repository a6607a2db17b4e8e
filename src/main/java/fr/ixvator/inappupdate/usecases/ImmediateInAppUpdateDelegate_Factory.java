/*
 * Supplies ImmediateInAppUpdateDelegate objects built from an InAppUpdateTracker and a Play Core
 * AppUpdateManager. Each get asks both providers for a value and forwards them to newInstance,
 * which calls the delegate constructor. Because the scope metadata is empty, each request yields a
 * new delegate.
 */
package fr.ixvator.inappupdate.usecases;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.inappupdate.tracking.InAppUpdateTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImmediateInAppUpdateDelegate_Factory implements Factory<ImmediateInAppUpdateDelegate> {
  // This field holds a Provider rather than the tracker itself, so the tracker is looked up on
  // each get and follows whatever scope its own binding has.
  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public ImmediateInAppUpdateDelegate_Factory(
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public ImmediateInAppUpdateDelegate get() {
    // Here the tracker comes first and the manager second, the reverse of the flexible delegate's
    // factory. The order mirrors this delegate's constructor and must stay aligned with it.
    return newInstance(inAppUpdateTrackerProvider.get(), appUpdateManagerProvider.get());
  }

  public static ImmediateInAppUpdateDelegate_Factory create(
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ImmediateInAppUpdateDelegate_Factory(inAppUpdateTrackerProvider, appUpdateManagerProvider);
  }

  // Direct constructor bridge for callers that already hold both dependencies.
  public static ImmediateInAppUpdateDelegate newInstance(InAppUpdateTracker inAppUpdateTracker,
      AppUpdateManager appUpdateManager) {
    return new ImmediateInAppUpdateDelegate(inAppUpdateTracker, appUpdateManager);
  }
}
