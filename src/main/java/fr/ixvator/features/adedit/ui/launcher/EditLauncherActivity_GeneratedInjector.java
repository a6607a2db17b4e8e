/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * EditLauncherActivity instance receives its injected members.
 */
package fr.ixvator.features.adedit.ui.launcher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditLauncherActivity_GeneratedInjector {
  void injectEditLauncherActivity(EditLauncherActivity editLauncherActivity);
}
