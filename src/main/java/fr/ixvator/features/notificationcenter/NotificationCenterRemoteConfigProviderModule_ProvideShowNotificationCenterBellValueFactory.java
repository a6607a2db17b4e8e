/*
 * Exposes the module's provideShowNotificationCenterBellValue as a Factory<Boolean>. get forwards
 * to the static helper, which calls the held module each time. The singleton scope metadata leaves
 * caching to the component.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.features.notificationcenter.NotificationCenterRemoteConfigProviderModule.ShowNotificationCenterBell")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterRemoteConfigProviderModule_ProvideShowNotificationCenterBellValueFactory implements Factory<Boolean> {
  // The module whose method computes the flag, supplied once through create or the constructor.
  public final NotificationCenterRemoteConfigProviderModule module;

  public NotificationCenterRemoteConfigProviderModule_ProvideShowNotificationCenterBellValueFactory(
      NotificationCenterRemoteConfigProviderModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // No caching happens here: each get asks the module again.
    return provideShowNotificationCenterBellValue(module);
  }

  public static NotificationCenterRemoteConfigProviderModule_ProvideShowNotificationCenterBellValueFactory create(
      NotificationCenterRemoteConfigProviderModule module) {
    return new NotificationCenterRemoteConfigProviderModule_ProvideShowNotificationCenterBellValueFactory(module);
  }

  public static boolean provideShowNotificationCenterBellValue(
      NotificationCenterRemoteConfigProviderModule instance) {
    // A primitive boolean is returned, so the value boxed by get is never null.
    return instance.provideShowNotificationCenterBellValue();
  }
}
