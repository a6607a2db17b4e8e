/*
 * Sets the loginNavigator field of a NotificationCenterBellFragment. injectMembers takes a
 * LoginNavigator from the stored provider and passes it to the static injectLoginNavigator, which
 * assigns the field.
 */
package fr.ixvator.features.notificationcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterBellFragment_MembersInjector implements MembersInjector<NotificationCenterBellFragment> {
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public NotificationCenterBellFragment_MembersInjector(
      Provider<LoginNavigator> loginNavigatorProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  public static MembersInjector<NotificationCenterBellFragment> create(
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new NotificationCenterBellFragment_MembersInjector(loginNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationCenterBellFragment instance) {
    // The provider is asked on every injection, so the field receives whatever the provider yields
    // at that time.
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  // Direct assignment, so the field must be reachable from this package. Any earlier value is
  // replaced and a null argument is stored as is.
  @InjectedFieldSignature("fr.ixvator.features.notificationcenter.NotificationCenterBellFragment.loginNavigator")
  public static void injectLoginNavigator(NotificationCenterBellFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
