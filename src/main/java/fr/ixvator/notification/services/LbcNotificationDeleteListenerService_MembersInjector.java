/*
 * Fills the lbcNotificationManager field of LbcNotificationDeleteListenerService. injectMembers
 * takes one value from the stored provider and hands it to the static
 * injectLbcNotificationManager, which assigns the field directly.
 */
package fr.ixvator.notification.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.notification.managers.LbcNotificationManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LbcNotificationDeleteListenerService_MembersInjector implements MembersInjector<LbcNotificationDeleteListenerService> {
  public final Provider<LbcNotificationManager> lbcNotificationManagerProvider;

  public LbcNotificationDeleteListenerService_MembersInjector(
      Provider<LbcNotificationManager> lbcNotificationManagerProvider) {
    this.lbcNotificationManagerProvider = lbcNotificationManagerProvider;
  }

  public static MembersInjector<LbcNotificationDeleteListenerService> create(
      Provider<LbcNotificationManager> lbcNotificationManagerProvider) {
    return new LbcNotificationDeleteListenerService_MembersInjector(lbcNotificationManagerProvider);
  }

  @Override
  public void injectMembers(LbcNotificationDeleteListenerService instance) {
    // The field is written only when this runs. Until then it keeps whatever value it held before,
    // so the service should not rely on it before injection.
    injectLbcNotificationManager(instance, lbcNotificationManagerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.notification.services.LbcNotificationDeleteListenerService.lbcNotificationManager")
  public static void injectLbcNotificationManager(
      LbcNotificationDeleteListenerService instance,
      LbcNotificationManager lbcNotificationManager) {
    // Direct assignment from this class requires the field to be visible within this package, so
    // it cannot be private.
    instance.lbcNotificationManager = lbcNotificationManager;
  }
}
