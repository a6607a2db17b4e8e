/*
 * Declares the activity-component entry point that Hilt uses to fill the injected members of
 * NotificationPreferencesActivity.
 */
package fr.ixvator.features.notificationpreferences.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPreferencesActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NotificationPreferencesActivity_GeneratedInjector {
  /**
   * Injects into the passed activity the dependencies available in the activity component.
   */
  void injectNotificationPreferencesActivity(NotificationPreferencesActivity notificationPreferencesActivity);
}
