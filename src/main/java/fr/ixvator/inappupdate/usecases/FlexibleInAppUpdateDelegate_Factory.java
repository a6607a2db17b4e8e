/*
 * Builds FlexibleInAppUpdateDelegate instances from three providers: the Play Core
 * AppUpdateManager, the InAppUpdateTracker and the delegate's own nested FlowCompletion type.
 * create stores the providers once. Each get then pulls a value from every provider and passes
 * them to newInstance, which calls the delegate constructor. The scope metadata is empty, so each
 * get produces a new delegate.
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
public final class FlexibleInAppUpdateDelegate_Factory implements Factory<FlexibleInAppUpdateDelegate> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  // FlowCompletion is nested inside the delegate class, yet the graph still needs its own binding
  // for it before this factory can build a delegate.
  private final Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider;

  public FlexibleInAppUpdateDelegate_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.flowCompletionProvider = flowCompletionProvider;
  }

  @Override
  public FlexibleInAppUpdateDelegate get() {
    // Providers are resolved left to right in constructor order: manager, then tracker, then
    // completion. If any provider throws, no delegate is built.
    return newInstance(appUpdateManagerProvider.get(), inAppUpdateTrackerProvider.get(), flowCompletionProvider.get());
  }

  public static FlexibleInAppUpdateDelegate_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider) {
    return new FlexibleInAppUpdateDelegate_Factory(appUpdateManagerProvider, inAppUpdateTrackerProvider, flowCompletionProvider);
  }

  // Calls the constructor directly with dependencies that are already resolved, bypassing the
  // providers.
  public static FlexibleInAppUpdateDelegate newInstance(AppUpdateManager appUpdateManager,
      InAppUpdateTracker inAppUpdateTracker,
      FlexibleInAppUpdateDelegate.FlowCompletion flowCompletion) {
    return new FlexibleInAppUpdateDelegate(appUpdateManager, inAppUpdateTracker, flowCompletion);
  }
}
