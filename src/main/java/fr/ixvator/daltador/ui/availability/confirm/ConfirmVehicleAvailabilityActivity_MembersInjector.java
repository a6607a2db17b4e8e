/*
 * Fills the three injectable fields of a ConfirmVehicleAvailabilityActivity from providers held by
 * the injector. The constructor only stores the providers. Each injectMembers call then asks every
 * provider for a value and writes it straight into the activity's fields, in the order inbox
 * navigator, user, factory. Each static inject method does a single assignment, so a caller can
 * set one field without building an injector.
 */
package fr.ixvator.daltador.ui.availability.confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.core.User;
import fr.ixvator.navigation.messaging.InboxNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmVehicleAvailabilityActivity_MembersInjector implements MembersInjector<ConfirmVehicleAvailabilityActivity> {
  /**
   * Providers are only stored here and first queried in injectMembers, so creating the injector
   * resolves nothing.
   */
  private final Provider<InboxNavigator> inboxNavigatorProvider;

  private final Provider<User> userProvider;

  private final Provider<ConfirmVehicleAvailabilityViewModel.Factory> factoryProvider;

  public ConfirmVehicleAvailabilityActivity_MembersInjector(
      Provider<InboxNavigator> inboxNavigatorProvider, Provider<User> userProvider,
      Provider<ConfirmVehicleAvailabilityViewModel.Factory> factoryProvider) {
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.userProvider = userProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ConfirmVehicleAvailabilityActivity> create(
      Provider<InboxNavigator> inboxNavigatorProvider, Provider<User> userProvider,
      Provider<ConfirmVehicleAvailabilityViewModel.Factory> factoryProvider) {
    return new ConfirmVehicleAvailabilityActivity_MembersInjector(inboxNavigatorProvider, userProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ConfirmVehicleAvailabilityActivity instance) {
    injectInboxNavigator(instance, inboxNavigatorProvider.get());
    injectUser(instance, userProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.confirm.ConfirmVehicleAvailabilityActivity.inboxNavigator")
  public static void injectInboxNavigator(ConfirmVehicleAvailabilityActivity instance,
      InboxNavigator inboxNavigator) {
    instance.inboxNavigator = inboxNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.confirm.ConfirmVehicleAvailabilityActivity.user")
  public static void injectUser(ConfirmVehicleAvailabilityActivity instance, User user) {
    instance.user = user;
  }

  /**
   * The annotation string names the activity field that the assignment below writes.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.confirm.ConfirmVehicleAvailabilityActivity.factory")
  public static void injectFactory(ConfirmVehicleAvailabilityActivity instance,
      ConfirmVehicleAvailabilityViewModel.Factory factory) {
    instance.factory = factory;
  }
}
