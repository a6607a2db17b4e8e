/*
 * Sets the navigator field of IntegrationDispatcherFragment from a provider. injectMembers
 * resolves the provider on each call and hands the value to the static injectNavigator, which
 * writes the field directly. The field must therefore be non-private and visible from this
 * package.
 */
package fr.ixvator.features.messaging.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messagingintegration.MessagingIntegrationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IntegrationDispatcherFragment_MembersInjector implements MembersInjector<IntegrationDispatcherFragment> {
  public final Provider<MessagingIntegrationNavigator> navigatorProvider;

  public IntegrationDispatcherFragment_MembersInjector(
      Provider<MessagingIntegrationNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<IntegrationDispatcherFragment> create(
      Provider<MessagingIntegrationNavigator> navigatorProvider) {
    return new IntegrationDispatcherFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(IntegrationDispatcherFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.messaging.ui.IntegrationDispatcherFragment.navigator")
  public static void injectNavigator(IntegrationDispatcherFragment instance,
      MessagingIntegrationNavigator navigator) {
    // Overwrites any value already in the field. A null navigator is stored as is, with no check.
    instance.navigator = navigator;
  }
}
