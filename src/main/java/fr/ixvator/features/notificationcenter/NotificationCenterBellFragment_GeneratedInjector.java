/*
 * Declares the fragment-component entry point through which Hilt injects the fields of a
 * NotificationCenterBellFragment.
 */
package fr.ixvator.features.notificationcenter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCenterBellFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCenterBellFragment_GeneratedInjector {
  void injectNotificationCenterBellFragment(NotificationCenterBellFragment fragment);
}
