/*
 * Assembles FlexibleInAppUpdateDelegate for Dagger from three providers: an AppUpdateManager, an
 * InAppUpdateTracker and a FlowCompletion. get() resolves all three at call time and passes them
 * to newInstance, which calls the constructor. The FlowCompletion may itself come from
 * FlexibleInAppUpdateDelegate_FlowCompletion_Factory, so a single get() can trigger a chain of
 * nested constructions. No scope is recorded, so each call yields a new delegate.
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
public final class FlexibleInAppUpdateDelegate_Factory implements Factory<FlexibleInAppUpdateDelegate> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  // Supplies the nested FlowCompletion type and is resolved last inside get(), after the manager
  // and the tracker.
  public final Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider;

  public FlexibleInAppUpdateDelegate_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.flowCompletionProvider = flowCompletionProvider;
  }

  @Override
  public FlexibleInAppUpdateDelegate get() {
    // The providers are queried left to right, and the argument order must match newInstance's
    // parameters, because swapping same-position arguments of different types would no longer
    // compile.
    return newInstance(appUpdateManagerProvider.get(), inAppUpdateTrackerProvider.get(), flowCompletionProvider.get());
  }

  public static FlexibleInAppUpdateDelegate_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<FlexibleInAppUpdateDelegate.FlowCompletion> flowCompletionProvider) {
    return new FlexibleInAppUpdateDelegate_Factory(appUpdateManagerProvider, inAppUpdateTrackerProvider, flowCompletionProvider);
  }

  // Builds the delegate from already resolved collaborators, in the order manager, tracker,
  // completion.
  public static FlexibleInAppUpdateDelegate newInstance(AppUpdateManager appUpdateManager,
      InAppUpdateTracker inAppUpdateTracker, FlexibleInAppUpdateDelegate.FlowCompletion flowCompletion) {
    return new FlexibleInAppUpdateDelegate(appUpdateManager, inAppUpdateTracker, flowCompletion);
  }
}
