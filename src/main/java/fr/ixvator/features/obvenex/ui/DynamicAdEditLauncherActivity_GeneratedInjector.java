/*
 * Declares a Hilt entry point, installed in the activity component, whose one method lets that
 * component fill the injected members of a DynamicAdEditLauncherActivity instance.
 */
package fr.ixvator.features.obvenex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DynamicAdEditLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DynamicAdEditLauncherActivity_GeneratedInjector {
  void injectDynamicAdEditLauncherActivity(DynamicAdEditLauncherActivity dynamicAdEditLauncherActivity);
}
