/*
 * Produces ProlongNotificationFactory objects. get() takes a notification tracker and a
 * splash-screen navigator from the two stored providers and hands them to newInstance, which runs
 * the constructor. The static create method is how a component obtains the factory from those two
 * providers.
 */
package fr.ixvator.notification.features.adprolong;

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
public final class ProlongNotificationFactory_Factory implements Factory<ProlongNotificationFactory> {
  public final Provider<NotificationTracker> notificationTrackerProvider;

  public final Provider<SplashScreenNavigator> splashScreenNavigatorProvider;

  public ProlongNotificationFactory_Factory(
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    this.notificationTrackerProvider = notificationTrackerProvider;
    this.splashScreenNavigatorProvider = splashScreenNavigatorProvider;
  }

  @Override
  public ProlongNotificationFactory get() {
    // Providers are consulted on every get() rather than cached here. Any single-instance
    // behaviour must come from how the providers are bound.
    return newInstance(notificationTrackerProvider.get(), splashScreenNavigatorProvider.get());
  }

  public static ProlongNotificationFactory_Factory create(
      Provider<NotificationTracker> notificationTrackerProvider,
      Provider<SplashScreenNavigator> splashScreenNavigatorProvider) {
    return new ProlongNotificationFactory_Factory(notificationTrackerProvider, splashScreenNavigatorProvider);
  }

  // The argument order must match the constructor: tracker first, navigator second.
  public static ProlongNotificationFactory newInstance(
      NotificationTracker notificationTracker, SplashScreenNavigator splashScreenNavigator) {
    return new ProlongNotificationFactory(notificationTracker, splashScreenNavigator);
  }
}
