/*
 * Fills the conversationNavigator and webViewNavigator fields of
 * RequestVehicleAvailabilityActivity from two Dagger providers. The constructor and create only
 * store the providers. injectMembers resolves each provider once and passes the result to its
 * static setter. Either setter can be called alone to set just that field, for instance with a
 * test double.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RequestVehicleAvailabilityActivity_MembersInjector implements MembersInjector<RequestVehicleAvailabilityActivity> {
  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  /**
   * Yields the ProgressWebViewNavigator. Like the other provider, it is queried anew on each
   * injectMembers call; whether the same object comes back depends on its binding.
   */
  private final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  public RequestVehicleAvailabilityActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
  }

  public static MembersInjector<RequestVehicleAvailabilityActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider) {
    return new RequestVehicleAvailabilityActivity_MembersInjector(conversationNavigatorProvider, webViewNavigatorProvider);
  }

  @Override
  public void injectMembers(RequestVehicleAvailabilityActivity instance) {
    // The conversation navigator is set first, then the web view navigator. If the second provider
    // throws, the first field has already been written.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityActivity.conversationNavigator")
  public static void injectConversationNavigator(RequestVehicleAvailabilityActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityActivity.webViewNavigator")
  public static void injectWebViewNavigator(RequestVehicleAvailabilityActivity instance,
      ProgressWebViewNavigator webViewNavigator) {
    // Writes the field directly, so it has to stay visible to this package rather than private.
    instance.webViewNavigator = webViewNavigator;
  }
}
