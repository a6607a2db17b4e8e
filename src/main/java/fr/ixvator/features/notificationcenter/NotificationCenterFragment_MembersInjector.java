/*
 * Fills the two navigator fields of NotificationCenterFragment from providers. The providers are
 * stored at construction. injectMembers pulls one value from each and writes it through the
 * matching static setter. Those setters can also be called on their own to assign a single field.
 */
package fr.ixvator.features.notificationcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator;
import fr.ixvator.navigation.settings.NotificationSettingsNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  // Queried once per injectMembers call; whether that yields a fresh or a shared navigator depends
  // on the provider, not on this class.
  public final Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider;

  public final Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider;

  public NotificationCenterFragment_MembersInjector(
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider) {
    this.notificationSettingsNavigatorProvider = notificationSettingsNavigatorProvider;
    this.notificationPreferencesNavigatorProvider = notificationPreferencesNavigatorProvider;
  }

  // Equivalent to the constructor, with no null check on the providers, so a null provider only
  // fails when injectMembers calls get on it.
  public static MembersInjector<NotificationCenterFragment> create(
      Provider<NotificationSettingsNavigator> notificationSettingsNavigatorProvider,
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider) {
    return new NotificationCenterFragment_MembersInjector(notificationSettingsNavigatorProvider, notificationPreferencesNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // The settings navigator is assigned before the preferences navigator; if the second provider
    // throws, the fragment is left with only the first field set.
    injectNotificationSettingsNavigator(instance, notificationSettingsNavigatorProvider.get());
    injectNotificationPreferencesNavigator(instance, notificationPreferencesNavigatorProvider.get());
  }

  // The annotation records which fragment field this setter writes; the assignment needs that
  // field to be visible from this package.
  @InjectedFieldSignature("fr.ixvator.features.notificationcenter.NotificationCenterFragment.notificationSettingsNavigator")
  public static void injectNotificationSettingsNavigator(NotificationCenterFragment instance,
      NotificationSettingsNavigator notificationSettingsNavigator) {
    // Overwrites any earlier value, so calling injectMembers twice replaces both fields with new
    // provider results.
    instance.notificationSettingsNavigator = notificationSettingsNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.notificationcenter.NotificationCenterFragment.notificationPreferencesNavigator")
  public static void injectNotificationPreferencesNavigator(NotificationCenterFragment instance,
      NotificationPreferencesNavigator notificationPreferencesNavigator) {
    instance.notificationPreferencesNavigator = notificationPreferencesNavigator;
  }
}
