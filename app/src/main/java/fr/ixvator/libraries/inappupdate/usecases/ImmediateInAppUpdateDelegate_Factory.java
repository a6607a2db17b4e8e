/*
 * Builds ImmediateInAppUpdateDelegate for Dagger from an InAppUpdateTracker and an
 * AppUpdateManager, both resolved inside get(). The parameter order puts the tracker first and the
 * manager second, which is the reverse of the flexible delegate. Nothing is cached, so each get()
 * makes a new delegate.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.inappupdate.tracking.InAppUpdateTracker;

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
public final class ImmediateInAppUpdateDelegate_Factory implements Factory<ImmediateInAppUpdateDelegate> {
  // Declared before the manager provider, matching the constructor, which takes the tracker as its
  // first argument.
  public final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public ImmediateInAppUpdateDelegate_Factory(
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public ImmediateInAppUpdateDelegate get() {
    // Resolution order follows the parameters, so the tracker provider is queried before the
    // manager provider.
    return newInstance(inAppUpdateTrackerProvider.get(), appUpdateManagerProvider.get());
  }

  public static ImmediateInAppUpdateDelegate_Factory create(
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new ImmediateInAppUpdateDelegate_Factory(inAppUpdateTrackerProvider, appUpdateManagerProvider);
  }

  // Builds the delegate directly; the tracker must be passed before the manager.
  public static ImmediateInAppUpdateDelegate newInstance(InAppUpdateTracker inAppUpdateTracker,
      AppUpdateManager appUpdateManager) {
    return new ImmediateInAppUpdateDelegate(inAppUpdateTracker, appUpdateManager);
  }
}
