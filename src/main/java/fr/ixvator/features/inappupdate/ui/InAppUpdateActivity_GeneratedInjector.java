package fr.ixvator.features.inappupdate.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for InAppUpdateActivity installed in the activity component, so its bindings come from
 * that activity-level scope.
 */
@OriginatingElement(
    topLevelClass = InAppUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InAppUpdateActivity_GeneratedInjector {
  void injectInAppUpdateActivity(InAppUpdateActivity inAppUpdateActivity);
}
