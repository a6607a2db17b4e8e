/*
 * Fills the four navigator fields of DaltaDorFragment. The constructor and create() only store the
 * providers. injectMembers then resolves each one and passes the result to a static setter that
 * writes the field directly, so those fields must be non-private and reachable from this package.
 * The static setters can also be called one at a time with a value that is already resolved.
 */
package fr.ixvator.features.daltador.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehicleavailability.QualadexNavigator;
import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator;
import fr.ixvator.features.vehicleavailability.TalsaRixNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

/**
 * Sets the four navigator fields of DaltaDorFragment from providers that are held, not
 * resolved, until injection.
 */
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorFragment_MembersInjector implements MembersInjector<DaltaDorFragment> {
  /**
   * Each provider field is read on every injectMembers call, so injecting the same fragment twice
   * resolves the providers again.
   */
  public final Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider;

  public final Provider<TalsaRixNavigator> talsaRixNavigatorProvider;

  public final Provider<QualadexNavigator> qualadexNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public DaltaDorFragment_MembersInjector(
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider,
      Provider<TalsaRixNavigator> talsaRixNavigatorProvider,
      Provider<QualadexNavigator> qualadexNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.vehicleAvailabilityBuyerNavigatorProvider = vehicleAvailabilityBuyerNavigatorProvider;
    this.talsaRixNavigatorProvider = talsaRixNavigatorProvider;
    this.qualadexNavigatorProvider = qualadexNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface; it
   * takes the providers in the same order as the constructor.
   */
  public static MembersInjector<DaltaDorFragment> create(
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider,
      Provider<TalsaRixNavigator> talsaRixNavigatorProvider,
      Provider<QualadexNavigator> qualadexNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new DaltaDorFragment_MembersInjector(vehicleAvailabilityBuyerNavigatorProvider, talsaRixNavigatorProvider, qualadexNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(DaltaDorFragment instance) {
    // Fields are set in this fixed order. If a provider throws, the later fields stay unset, so
    // the fragment cannot count on any navigator until this method returns normally.
    injectVehicleAvailabilityBuyerNavigator(instance, vehicleAvailabilityBuyerNavigatorProvider.get());
    injectTalsaRixNavigator(instance, talsaRixNavigatorProvider.get());
    injectQualadexNavigator(instance, qualadexNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The annotation records which field this setter writes. The assignment replaces any earlier
   * value and does no null check, so a null from the provider lands in the field unchanged.
   */
  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.DaltaDorFragment.vehicleAvailabilityBuyerNavigator")
  public static void injectVehicleAvailabilityBuyerNavigator(
      DaltaDorFragment instance,
      VehicleAvailabilityBuyerNavigator vehicleAvailabilityBuyerNavigator) {
    instance.vehicleAvailabilityBuyerNavigator = vehicleAvailabilityBuyerNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.DaltaDorFragment.talsaRixNavigator")
  public static void injectTalsaRixNavigator(
      DaltaDorFragment instance,
      TalsaRixNavigator talsaRixNavigator) {
    instance.talsaRixNavigator = talsaRixNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.DaltaDorFragment.qualadexNavigator")
  public static void injectQualadexNavigator(DaltaDorFragment instance,
      QualadexNavigator qualadexNavigator) {
    instance.qualadexNavigator = qualadexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.DaltaDorFragment.conversationNavigator")
  public static void injectConversationNavigator(DaltaDorFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
