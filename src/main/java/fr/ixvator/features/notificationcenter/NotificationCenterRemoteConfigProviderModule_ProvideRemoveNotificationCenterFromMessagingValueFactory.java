/*
 * Supplies the remove-from-messaging flag by passing the current show-bell flag to the module's
 * provideRemoveNotificationCenterFromMessagingValue. The module and the bell-flag provider are
 * held from construction. Each get reads the bell flag first and then asks the module. The
 * singleton scope metadata leaves keeping the first result to the surrounding component, not to
 * this class.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "fr.ixvator.features.notificationcenter.NotificationCenterRemoteConfigProviderModule.RemoveNotificationCenterFromMessaging",
    "fr.ixvator.features.notificationcenter.NotificationCenterRemoteConfigProviderModule.ShowNotificationCenterBell"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterRemoteConfigProviderModule_ProvideRemoveNotificationCenterFromMessagingValueFactory implements Factory<Boolean> {
  public final NotificationCenterRemoteConfigProviderModule module;

  // Supplies the value qualified as ShowNotificationCenterBell, so this flag's binding depends on
  // the bell flag binding.
  public final Provider<Boolean> showNotificationCenterBellProvider;

  public NotificationCenterRemoteConfigProviderModule_ProvideRemoveNotificationCenterFromMessagingValueFactory(
      NotificationCenterRemoteConfigProviderModule module,
      Provider<Boolean> showNotificationCenterBellProvider) {
    this.module = module;
    this.showNotificationCenterBellProvider = showNotificationCenterBellProvider;
  }

  @Override
  public Boolean get() {
    // The Boolean from the provider is unboxed to a primitive here, so a null from it would throw
    // NullPointerException before the module is called.
    return provideRemoveNotificationCenterFromMessagingValue(module, showNotificationCenterBellProvider.get());
  }

  public static NotificationCenterRemoteConfigProviderModule_ProvideRemoveNotificationCenterFromMessagingValueFactory create(
      NotificationCenterRemoteConfigProviderModule module,
      Provider<Boolean> showNotificationCenterBellProvider) {
    return new NotificationCenterRemoteConfigProviderModule_ProvideRemoveNotificationCenterFromMessagingValueFactory(module, showNotificationCenterBellProvider);
  }

  // A static form that takes the module explicitly, so callers holding a module and a boolean can
  // compute the flag without building a factory.
  public static boolean provideRemoveNotificationCenterFromMessagingValue(
      NotificationCenterRemoteConfigProviderModule instance, boolean showNotificationCenterBell) {
    // The primitive result is boxed back to Boolean by get.
    return instance.provideRemoveNotificationCenterFromMessagingValue(showNotificationCenterBell);
  }
}
