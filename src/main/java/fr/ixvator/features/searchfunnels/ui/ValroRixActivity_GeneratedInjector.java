/*
 * Declares the entry point that the activity-level Hilt component implements to fill the injected
 * fields of a ValroRixActivity instance.
 */
package fr.ixvator.features.searchfunnels.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValroRixActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ValroRixActivity_GeneratedInjector {
  void injectValroRixActivity(ValroRixActivity valroRixActivity);
}
