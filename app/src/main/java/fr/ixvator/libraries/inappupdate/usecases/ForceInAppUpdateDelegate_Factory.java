/*
 * Supplies ForceInAppUpdateDelegate to Dagger by combining an AppUpdateManager, a
 * ForceUpdateTracker and a ForceInAppUpdateNavigator. Each get() resolves the three providers in
 * that order and forwards the results to newInstance, which calls the delegate constructor. The
 * tracker may come from ForceUpdateTracker_Factory, so requesting a delegate can also create a new
 * tracker and its DomainTagger. No scope is recorded, so each call returns a new delegate.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.ForceInAppUpdateNavigator;
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForceInAppUpdateDelegate_Factory implements Factory<ForceInAppUpdateDelegate> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  // The tracker is fetched anew on every get(); because the tracker factory keeps no instance,
  // successive delegates may hold different trackers.
  public final Provider<ForceUpdateTracker> trackerProvider;

  public final Provider<ForceInAppUpdateNavigator> forceInAppUpdateNavigatorProvider;

  public ForceInAppUpdateDelegate_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ForceUpdateTracker> trackerProvider,
      Provider<ForceInAppUpdateNavigator> forceInAppUpdateNavigatorProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.trackerProvider = trackerProvider;
    this.forceInAppUpdateNavigatorProvider = forceInAppUpdateNavigatorProvider;
  }

  @Override
  public ForceInAppUpdateDelegate get() {
    // The argument order, manager then tracker then navigator, mirrors newInstance and the
    // delegate constructor.
    return newInstance(appUpdateManagerProvider.get(), trackerProvider.get(), forceInAppUpdateNavigatorProvider.get());
  }

  public static ForceInAppUpdateDelegate_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<ForceUpdateTracker> trackerProvider,
      Provider<ForceInAppUpdateNavigator> forceInAppUpdateNavigatorProvider) {
    return new ForceInAppUpdateDelegate_Factory(appUpdateManagerProvider, trackerProvider, forceInAppUpdateNavigatorProvider);
  }

  // Direct construction path for callers that already hold all three collaborators.
  public static ForceInAppUpdateDelegate newInstance(AppUpdateManager appUpdateManager,
      ForceUpdateTracker tracker, ForceInAppUpdateNavigator forceInAppUpdateNavigator) {
    return new ForceInAppUpdateDelegate(appUpdateManager, tracker, forceInAppUpdateNavigator);
  }
}
