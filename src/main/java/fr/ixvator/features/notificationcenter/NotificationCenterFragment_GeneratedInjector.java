/*
 * Entry point in the fragment component through which Hilt fills the injected members of a
 * NotificationCenterFragment.
 */
package fr.ixvator.features.notificationcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface NotificationCenterFragment_GeneratedInjector {
  /**
   * Receives the fragment and sets its injected navigator fields.
   */
  void injectNotificationCenterFragment(NotificationCenterFragment notificationCenterFragment);
}
