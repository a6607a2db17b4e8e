/*
 * Declares the member-injection entry point that ActivityComponent uses to inject
 * JalmeVanActivity's members, tying the activity to that component.
 */
package fr.ixvator.features.jalmevan.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JalmeVanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JalmeVanActivity_GeneratedInjector {
  void injectJalmeVanActivity(
      JalmeVanActivity jalmeVanActivity);
}
