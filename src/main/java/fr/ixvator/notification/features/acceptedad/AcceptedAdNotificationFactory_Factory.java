/*
 * Supplies AcceptedAdNotificationFactory instances by pairing a notification tracker with a
 * splash-screen navigator. get() pulls one value from each stored provider, and newInstance passes
 * both to the constructor. The providers are fixed once the factory is built; create is the static
 * way to build it from them.
 */
package fr.ixvator.notification.features.acceptedad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.splashscreen.SplashScreenNavigator;
import fr.ixvator.notification.tracking.NotificationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptedAdNotificationFactory_Factory implements Factory<AcceptedAdNotificationFactory> {
  public final Provider<NotificationTracker> notificationTrackerProvider;

  public final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  public AcceptedAdNotificationFactory_Factory(
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
  }

  @Override
  public AcceptedAdNotificationFactory get() {
    // Each call does a fresh pair of provider lookups. Whether instances are shared therefore
    // depends on the bindings behind the providers, not on this class.
    return newInstance(notificationTrackerProvider.get(), splashScreenNavigatorProvider.get());
  }

  public static AcceptedAdNotificationFactory_Factory create(
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    return new AcceptedAdNotificationFactory_Factory(notificationTrackerProvider, splashScreenNavigatorProvider);
  }

  // Callers that already hold a tracker and a navigator can use this directly.
  public static AcceptedAdNotificationFactory newInstance(
      NotificationTracker notificationTracker, SplashScreenNavigator splashScreenNavigator) {
    return new AcceptedAdNotificationFactory(notificationTracker, splashScreenNavigator);
  }
}
