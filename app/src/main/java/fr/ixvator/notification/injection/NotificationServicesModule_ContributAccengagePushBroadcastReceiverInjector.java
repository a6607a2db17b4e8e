/*
 * Declares a Dagger module that registers one subcomponent for injecting
 * AccengagePushBroadcastReceiver; the subcomponent and its Builder extend the AndroidInjector
 * types, so dagger.android can build an injector for each receiver instance.
 */
package fr.ixvator.notification.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.notification.accengage.AccengagePushBroadcastReceiver;

@dagger.Module(
  subcomponents = NotificationServicesModule_ContributAccengagePushBroadcastReceiverInjector.AccengagePushBroadcastReceiverSubcomponent.class
)
public abstract class NotificationServicesModule_ContributAccengagePushBroadcastReceiverInjector {
  /**
   * Never instantiated; only its annotations matter.
   */
  private NotificationServicesModule_ContributAccengagePushBroadcastReceiverInjector() {}

  @Subcomponent
  public interface AccengagePushBroadcastReceiverSubcomponent extends AndroidInjector<AccengagePushBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccengagePushBroadcastReceiver> {}
  }
}
