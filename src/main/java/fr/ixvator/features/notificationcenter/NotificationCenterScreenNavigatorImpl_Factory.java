/*
 * Builds NotificationCenterScreenNavigatorImpl objects for Dagger from a single
 * NotificationPreferencesNavigator provider. get asks the provider for a value on each call and
 * hands it to newInstance, which calls the constructor, so no instance is kept here; create is the
 * static entry point that wraps a provider in a new factory.
 */
package fr.ixvator.features.notificationcenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCenterScreenNavigatorImpl_Factory implements Factory<NotificationCenterScreenNavigatorImpl> {
  public final Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider;

  public NotificationCenterScreenNavigatorImpl_Factory(
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider) {
    this.notificationPreferencesNavigatorProvider = notificationPreferencesNavigatorProvider;
  }

  @Override
  public NotificationCenterScreenNavigatorImpl get() {
    return newInstance(notificationPreferencesNavigatorProvider.get());
  }

  public static NotificationCenterScreenNavigatorImpl_Factory create(
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider) {
    return new NotificationCenterScreenNavigatorImpl_Factory(notificationPreferencesNavigatorProvider);
  }

  /**
   * Static and provider-free, so the constructor call can be made directly with a navigator that
   * is already built.
   */
  public static NotificationCenterScreenNavigatorImpl newInstance(
      NotificationPreferencesNavigator notificationPreferencesNavigator) {
    return new NotificationCenterScreenNavigatorImpl(notificationPreferencesNavigator);
  }
}
