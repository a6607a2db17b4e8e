/*
 * Fills the four navigator fields of VehicleAvailabilityBuyerActivity. The injector keeps one
 * Provider per field, and injectMembers asks each provider for a value and passes it to a static
 * setter. Each setter writes straight into the activity's field, so those fields must be visible
 * from this package. The setters can also be called on their own to set a single field. Fields are
 * filled in a fixed order: web view, pay-in redirection, payment, then warranty selection.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator;
import fr.ixvator.features.vehiclewarranty.SelectWarrantyNavigator;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;
import fr.ixvator.payment.PaymentNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleAvailabilityBuyerActivity_MembersInjector implements MembersInjector<VehicleAvailabilityBuyerActivity> {
  // Providers are stored rather than values, so each injectMembers call obtains objects at that
  // moment, as each binding's scope dictates.
  public final Provider<ProgressWebViewNavigator> webViewNavigatorProvider;

  public final Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider;

  // Stores the providers exactly as given without checking them; a null provider fails only when
  // injectMembers calls get on it.
  public VehicleAvailabilityBuyerActivity_MembersInjector(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider) {
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.payinRedirectionHandlerNavigatorProvider = payinRedirectionHandlerNavigatorProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.selectWarrantyNavigatorProvider = selectWarrantyNavigatorProvider;
  }

  // Static entry point returning this injector typed as MembersInjector; it does nothing beyond
  // calling the constructor.
  public static MembersInjector<VehicleAvailabilityBuyerActivity> create(
      Provider<ProgressWebViewNavigator> webViewNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> payinRedirectionHandlerNavigatorProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<SelectWarrantyNavigator> selectWarrantyNavigatorProvider) {
    return new VehicleAvailabilityBuyerActivity_MembersInjector(webViewNavigatorProvider, payinRedirectionHandlerNavigatorProvider, paymentNavigatorProvider, selectWarrantyNavigatorProvider);
  }

  // Each provider is resolved just before its own field is set, so an exception from a later
  // provider leaves the earlier fields already assigned.
  @Override
  public void injectMembers(VehicleAvailabilityBuyerActivity instance) {
    injectWebViewNavigator(instance, webViewNavigatorProvider.get());
    injectPayinRedirectionHandlerNavigator(instance, payinRedirectionHandlerNavigatorProvider.get());
    injectPaymentNavigator(instance, paymentNavigatorProvider.get());
    injectSelectWarrantyNavigator(instance, selectWarrantyNavigatorProvider.get());
  }

  // The annotation names the exact activity field this setter writes, tying the setter to that
  // field.
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity.webViewNavigator")
  public static void injectWebViewNavigator(VehicleAvailabilityBuyerActivity instance,
      ProgressWebViewNavigator webViewNavigator) {
    // Plain assignment: any previous navigator is overwritten, and a null argument is stored as
    // is.
    instance.webViewNavigator = webViewNavigator;
  }

  // Setter for the pay-in redirection navigator field, usable independently of injectMembers.
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity.payinRedirectionHandlerNavigator")
  public static void injectPayinRedirectionHandlerNavigator(
      VehicleAvailabilityBuyerActivity instance,
      PayinRedirectionHandlerNavigator payinRedirectionHandlerNavigator) {
    instance.payinRedirectionHandlerNavigator = payinRedirectionHandlerNavigator;
  }

  // Writes the payment navigator field named in the annotation; called third by injectMembers.
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity.paymentNavigator")
  public static void injectPaymentNavigator(VehicleAvailabilityBuyerActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  // Last field set by injectMembers; after it returns, all four navigators are assigned.
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.buyer.VehicleAvailabilityBuyerActivity.selectWarrantyNavigator")
  public static void injectSelectWarrantyNavigator(VehicleAvailabilityBuyerActivity instance,
      SelectWarrantyNavigator selectWarrantyNavigator) {
    instance.selectWarrantyNavigator = selectWarrantyNavigator;
  }
}
