/*
 * An entry-point interface installed in Hilt's ServiceComponent. Its single method lets the
 * service-level component fill the injectable members of a LbcNotificationDeleteListenerService it
 * is given.
 */
package fr.ixvator.notification.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = LbcNotificationDeleteListenerService.class
)
public interface LbcNotificationDeleteListenerService_GeneratedInjector {
  void injectLbcNotificationDeleteListenerService(
      LbcNotificationDeleteListenerService lbcNotificationDeleteListenerService);
}
