/*
 * Fills the three navigator fields of the buyer activity from providers passed in at construction.
 * create wraps the providers in an injector, and injectMembers takes one value from each provider
 * and writes it through a matching static setter. Other code can also call the static setters to
 * assign a single field without the injector. Each setter writes straight to the activity's field,
 * so those fields cannot be private.
 */
package fr.ixvator.features.vehicleavailability.ui.availability;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehicleAvailabilityBuyerActivity_MembersInjector implements MembersInjector<VehicleAvailabilityBuyerActivity> {
  /**
   * Providers are stored rather than values, so nothing is obtained until injectMembers runs.
   */
  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  private final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  private final Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider;

  public VehicleAvailabilityBuyerActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.payinRedirectionHandlerNavigatorProvider = payinRedirectionHandlerNavigatorProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<VehicleAvailabilityBuyerActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider) {
    return new VehicleAvailabilityBuyerActivity_MembersInjector(conversationNavigatorProvider, webViewNavigatorProvider, payinRedirectionHandlerNavigatorProvider);
  }

  @Override
  public void injectMembers(VehicleAvailabilityBuyerActivity instance) {
    // Each call to injectMembers asks every provider for a value again, so whether the activity
    // gets a shared or a fresh navigator depends on how each provider was bound.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectPayinRedirectionHandlerNavigator(instance, payinRedirectionHandlerNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the setter to that
   * field.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityBuyerActivity.conversationNavigator")
  public static void injectConversationNavigator(VehicleAvailabilityBuyerActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityBuyerActivity.webViewNavigator")
  public static void injectWebViewNavigator(VehicleAvailabilityBuyerActivity instance,
      ProgressWebViewNavigator webViewNavigator) {
    instance.webViewNavigator = webViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityBuyerActivity.payinRedirectionHandlerNavigator")
  public static void injectPayinRedirectionHandlerNavigator(VehicleAvailabilityBuyerActivity instance,
      PayinRedirectionHandlerNavigator payinRedirectionHandlerNavigator) {
    instance.payinRedirectionHandlerNavigator = payinRedirectionHandlerNavigator;
  }
}
