/*
 * Fills the user, inbox navigator and factory fields of a RequestVehicleAvailabilityModalFragment
 * from stored providers. The constructor only keeps the providers. injectMembers queries each
 * provider once per call and assigns the values through the static inject methods, user first.
 * Those methods can also set a single field without an injector.
 */
package fr.ixvator.daltador.ui.availability.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.core.User;
import fr.ixvator.navigation.messaging.InboxNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class RequestVehicleAvailabilityModalFragment_MembersInjector implements MembersInjector<RequestVehicleAvailabilityModalFragment> {
  private final Provider<User> userProvider;

  private final Provider<InboxNavigator> inboxNavigatorProvider;

  private final Provider<RequestVehicleAvailabilityViewModel.Factory> factoryProvider;

  /**
   * Takes the user provider first and the inbox navigator second, the reverse of the confirm
   * activity's injector. create uses the same order as this constructor.
   */
  public RequestVehicleAvailabilityModalFragment_MembersInjector(Provider<User> userProvider,
      Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<RequestVehicleAvailabilityViewModel.Factory> factoryProvider) {
    this.userProvider = userProvider;
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequestVehicleAvailabilityModalFragment> create(
      Provider<User> userProvider, Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<RequestVehicleAvailabilityViewModel.Factory> factoryProvider) {
    return new RequestVehicleAvailabilityModalFragment_MembersInjector(userProvider, inboxNavigatorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RequestVehicleAvailabilityModalFragment instance) {
    injectUser(instance, userProvider.get());
    injectInboxNavigator(instance, inboxNavigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.request.RequestVehicleAvailabilityModalFragment.user")
  public static void injectUser(RequestVehicleAvailabilityModalFragment instance, User user) {
    instance.user = user;
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.request.RequestVehicleAvailabilityModalFragment.inboxNavigator")
  public static void injectInboxNavigator(RequestVehicleAvailabilityModalFragment instance,
      InboxNavigator inboxNavigator) {
    instance.inboxNavigator = inboxNavigator;
  }

  /**
   * The annotation string names the fragment field that this method assigns.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.ui.availability.request.RequestVehicleAvailabilityModalFragment.factory")
  public static void injectFactory(RequestVehicleAvailabilityModalFragment instance,
      RequestVehicleAvailabilityViewModel.Factory factory) {
    instance.factory = factory;
  }
}
