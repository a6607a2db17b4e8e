/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ObmeNoSettingsActivity receives its field injections when injectObmeNoSettingsActivity is called
 * with the activity.
 */
package fr.ixvator.features.bundlediscountsettings.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ObmeNoSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ObmeNoSettingsActivity_GeneratedInjector {
  void injectObmeNoSettingsActivity(
      ObmeNoSettingsActivity obmeNoSettingsActivity);
}
