/*
 * Builds FindNavigationFlowBehaviorUseCase objects from eighteen navigator providers, one per
 * feature navigator type. The constructor and create only store the providers. get wraps each
 * provider with DoubleCheck.lazy and hands the eighteen Lazy values to newInstance, which passes
 * them to the use case constructor in the same order. Because of these wrappers, building a use
 * case asks none of the providers for a navigator. A provider is first called only when the use
 * case calls get on the matching Lazy, and that Lazy then keeps returning the same result.
 */
package fr.ixvator.libraries.flownavigation.usecases;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.feedback.TransactionFeedbackNavigator;
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationNavigator;
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator;
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator;
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator;
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator;
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator;
import fr.ixvator.features.daltador.DaltaDorNavigator;
import fr.ixvator.features.daltador.VehicleLanreBexNavigator;
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator;
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator;
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator;
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator;
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator;
import fr.ixvator.features.cyvaza.MainPayoutNavigator;
import fr.ixvator.features.cyvaza.TransferNegotiationNavigator;
import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class FindNavigationFlowBehaviorUseCase_Factory implements Factory<FindNavigationFlowBehaviorUseCase> {
  // All eighteen provider fields are stored unwrapped. The lazy wrapping happens anew in each get
  // call, so a factory shared by several consumers never hands them the same Lazy wrapper.
  public final Provider<DaltaDorNavigator> p2pDaltaDorNavigatorProvider;

  // Several field names differ from their types. For example, this one holds
  // ConfirmVehicleAvailabilityNavigator and the payin field holds
  // PayinRedirectionHandlerNavigator. When wiring or editing, follow the declared type rather than
  // the field name.
  public final Provider<ConfirmVehicleAvailabilityNavigator> p2pVehicleAvailabilityNavigatorProvider;

  public final Provider<VehicleLanreBexNavigator> p2PVehicleLanreBexNavigatorProvider;

  public final Provider<PayinRedirectionHandlerNavigator> p2pVehiclePayinNavigatorProvider;

  public final Provider<MainPayoutNavigator> p2pVehiclePayoutNavigatorProvider;

  // This field holds P2PVehicleProposeSecuredPaymentNavigator. Its refuse counterpart,
  // RefuseSecuredPaymentNavigator, is stored separately below, so each secured-payment navigator
  // is resolved on its own.
  public final Provider<P2PVehicleProposeSecuredPaymentNavigator> p2pVehiclePropositionNavigatorProvider;

  public final Provider<P2PDorvoVelNavigator> p2pDorvoVelNavigatorProvider;

  public final Provider<RefuseSecuredPaymentNavigator> p2pVehicleRefuseNavigatorProvider;

  public final Provider<TransferNegotiationNavigator> p2pVehicleTransferNavigatorProvider;

  // This field holds ConfirmVehicleUnavailabilityNavigator, which is distinct from the
  // availability navigator above even though both come from the same feature package.
  public final Provider<ConfirmVehicleUnavailabilityNavigator> p2pVehicleUnavailabilityNavigatorProvider;

  public final Provider<WarrantySubscriptionFormNavigator> p2pVehicleWarrantySubscriptionNavigatorProvider;

  public final Provider<RealEstateRentalProfileSharingNavigator> realEstateRentalProfileSharingNavigatorProvider;

  public final Provider<RenleRenReceptionConfirmationNavigator> renleRenReceptionConfirmationNavigatorProvider;

  // DradeRixSellerReactionNavigator is also injected directly by
  // P2PRenbeLioPointResolveIncidentFlow_Factory. Here it is only reached through a Lazy, so
  // building the use case does not create one.
  public final Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider;

  public final Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider;

  public final Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider;

  public final Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider;

  // PurchaseConformityValidationNavigator is also taken by
  // P2PRenbeLioPointValidateConformityFlow_Factory. This is the last parameter in every argument
  // list of this class.
  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  // The parameter order here sets the order used throughout the class: create forwards its
  // arguments in it, and get and newInstance follow it. All eighteen types differ, so a mismatched
  // position fails to compile instead of silently swapping two navigators.
  public FindNavigationFlowBehaviorUseCase_Factory(
      Provider<DaltaDorNavigator> p2pDaltaDorNavigatorProvider,
      Provider<ConfirmVehicleAvailabilityNavigator> p2pVehicleAvailabilityNavigatorProvider,
      Provider<VehicleLanreBexNavigator> p2PVehicleLanreBexNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> p2pVehiclePayinNavigatorProvider,
      Provider<MainPayoutNavigator> p2pVehiclePayoutNavigatorProvider,
      Provider<P2PVehicleProposeSecuredPaymentNavigator> p2pVehiclePropositionNavigatorProvider,
      Provider<P2PDorvoVelNavigator> p2pDorvoVelNavigatorProvider,
      Provider<RefuseSecuredPaymentNavigator> p2pVehicleRefuseNavigatorProvider,
      Provider<TransferNegotiationNavigator> p2pVehicleTransferNavigatorProvider,
      Provider<ConfirmVehicleUnavailabilityNavigator> p2pVehicleUnavailabilityNavigatorProvider,
      Provider<WarrantySubscriptionFormNavigator> p2pVehicleWarrantySubscriptionNavigatorProvider,
      Provider<RealEstateRentalProfileSharingNavigator> realEstateRentalProfileSharingNavigatorProvider,
      Provider<RenleRenReceptionConfirmationNavigator> renleRenReceptionConfirmationNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider,
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    // The providers are only assigned here and none of them is called. Creating the factory
    // therefore triggers no navigator construction.
    this.p2pDaltaDorNavigatorProvider = p2pDaltaDorNavigatorProvider;
    this.p2pVehicleAvailabilityNavigatorProvider = p2pVehicleAvailabilityNavigatorProvider;
    this.p2PVehicleLanreBexNavigatorProvider = p2PVehicleLanreBexNavigatorProvider;
    this.p2pVehiclePayinNavigatorProvider = p2pVehiclePayinNavigatorProvider;
    this.p2pVehiclePayoutNavigatorProvider = p2pVehiclePayoutNavigatorProvider;
    this.p2pVehiclePropositionNavigatorProvider = p2pVehiclePropositionNavigatorProvider;
    this.p2pDorvoVelNavigatorProvider = p2pDorvoVelNavigatorProvider;
    this.p2pVehicleRefuseNavigatorProvider = p2pVehicleRefuseNavigatorProvider;
    this.p2pVehicleTransferNavigatorProvider = p2pVehicleTransferNavigatorProvider;
    this.p2pVehicleUnavailabilityNavigatorProvider = p2pVehicleUnavailabilityNavigatorProvider;
    this.p2pVehicleWarrantySubscriptionNavigatorProvider = p2pVehicleWarrantySubscriptionNavigatorProvider;
    this.realEstateRentalProfileSharingNavigatorProvider = realEstateRentalProfileSharingNavigatorProvider;
    this.renleRenReceptionConfirmationNavigatorProvider = renleRenReceptionConfirmationNavigatorProvider;
    this.dradeRixSellerReactionNavigatorProvider = dradeRixSellerReactionNavigatorProvider;
    this.lanmeTraZalnoLiaNavigatorProvider = lanmeTraZalnoLiaNavigatorProvider;
    this.proOrderDetailsNavigatorProvider = proOrderDetailsNavigatorProvider;
    this.transactionFeedbackNavigatorProvider = transactionFeedbackNavigatorProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
  }

  @Override
  public FindNavigationFlowBehaviorUseCase get() {
    // Each DoubleCheck.lazy call wraps one provider in a Lazy. The Lazy calls its provider on its
    // first get, stores the result, and returns that stored result on later calls, with locking so
    // that concurrent first calls still see a single value. For example, if a use case only
    // resolves the warranty subscription navigator, only
    // p2pVehicleWarrantySubscriptionNavigatorProvider is queried, once, and the other seventeen
    // are never asked. A second call to this method builds fresh wrappers, so its use case
    // resolves navigators independently of the first.
    return newInstance(DoubleCheck.lazy(p2pDaltaDorNavigatorProvider), DoubleCheck.lazy(p2pVehicleAvailabilityNavigatorProvider), DoubleCheck.lazy(p2PVehicleLanreBexNavigatorProvider), DoubleCheck.lazy(p2pVehiclePayinNavigatorProvider), DoubleCheck.lazy(p2pVehiclePayoutNavigatorProvider), DoubleCheck.lazy(p2pVehiclePropositionNavigatorProvider), DoubleCheck.lazy(p2pDorvoVelNavigatorProvider), DoubleCheck.lazy(p2pVehicleRefuseNavigatorProvider), DoubleCheck.lazy(p2pVehicleTransferNavigatorProvider), DoubleCheck.lazy(p2pVehicleUnavailabilityNavigatorProvider), DoubleCheck.lazy(p2pVehicleWarrantySubscriptionNavigatorProvider), DoubleCheck.lazy(realEstateRentalProfileSharingNavigatorProvider), DoubleCheck.lazy(renleRenReceptionConfirmationNavigatorProvider), DoubleCheck.lazy(dradeRixSellerReactionNavigatorProvider), DoubleCheck.lazy(lanmeTraZalnoLiaNavigatorProvider), DoubleCheck.lazy(proOrderDetailsNavigatorProvider), DoubleCheck.lazy(transactionFeedbackNavigatorProvider), DoubleCheck.lazy(purchaseConformityValidationNavigatorProvider));
  }

  // This is the static counterpart of the constructor. It returns a factory without building any
  // use case or touching any provider; nothing is queried until get is called.
  public static FindNavigationFlowBehaviorUseCase_Factory create(
      Provider<DaltaDorNavigator> p2pDaltaDorNavigatorProvider,
      Provider<ConfirmVehicleAvailabilityNavigator> p2pVehicleAvailabilityNavigatorProvider,
      Provider<VehicleLanreBexNavigator> p2PVehicleLanreBexNavigatorProvider,
      Provider<PayinRedirectionHandlerNavigator> p2pVehiclePayinNavigatorProvider,
      Provider<MainPayoutNavigator> p2pVehiclePayoutNavigatorProvider,
      Provider<P2PVehicleProposeSecuredPaymentNavigator> p2pVehiclePropositionNavigatorProvider,
      Provider<P2PDorvoVelNavigator> p2pDorvoVelNavigatorProvider,
      Provider<RefuseSecuredPaymentNavigator> p2pVehicleRefuseNavigatorProvider,
      Provider<TransferNegotiationNavigator> p2pVehicleTransferNavigatorProvider,
      Provider<ConfirmVehicleUnavailabilityNavigator> p2pVehicleUnavailabilityNavigatorProvider,
      Provider<WarrantySubscriptionFormNavigator> p2pVehicleWarrantySubscriptionNavigatorProvider,
      Provider<RealEstateRentalProfileSharingNavigator> realEstateRentalProfileSharingNavigatorProvider,
      Provider<RenleRenReceptionConfirmationNavigator> renleRenReceptionConfirmationNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider,
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider) {
    // The arguments are forwarded in exactly the constructor's order, so adding a navigator means
    // inserting it at the same position here, in the fields, in get and in newInstance.
    return new FindNavigationFlowBehaviorUseCase_Factory(p2pDaltaDorNavigatorProvider, p2pVehicleAvailabilityNavigatorProvider, p2PVehicleLanreBexNavigatorProvider, p2pVehiclePayinNavigatorProvider, p2pVehiclePayoutNavigatorProvider, p2pVehiclePropositionNavigatorProvider, p2pDorvoVelNavigatorProvider, p2pVehicleRefuseNavigatorProvider, p2pVehicleTransferNavigatorProvider, p2pVehicleUnavailabilityNavigatorProvider, p2pVehicleWarrantySubscriptionNavigatorProvider, realEstateRentalProfileSharingNavigatorProvider, renleRenReceptionConfirmationNavigatorProvider, dradeRixSellerReactionNavigatorProvider, lanmeTraZalnoLiaNavigatorProvider, proOrderDetailsNavigatorProvider, transactionFeedbackNavigatorProvider, purchaseConformityValidationNavigatorProvider);
  }

  // This method takes Lazy values directly. A caller can therefore pass its own Lazy instances and
  // skip the DoubleCheck wrapping that get applies.
  public static FindNavigationFlowBehaviorUseCase newInstance(
      Lazy<DaltaDorNavigator> p2pDaltaDorNavigator,
      Lazy<ConfirmVehicleAvailabilityNavigator> p2pVehicleAvailabilityNavigator,
      Lazy<VehicleLanreBexNavigator> p2PVehicleLanreBexNavigator,
      Lazy<PayinRedirectionHandlerNavigator> p2pVehiclePayinNavigator,
      Lazy<MainPayoutNavigator> p2pVehiclePayoutNavigator,
      Lazy<P2PVehicleProposeSecuredPaymentNavigator> p2pVehiclePropositionNavigator,
      Lazy<P2PDorvoVelNavigator> p2pDorvoVelNavigator,
      Lazy<RefuseSecuredPaymentNavigator> p2pVehicleRefuseNavigator,
      Lazy<TransferNegotiationNavigator> p2pVehicleTransferNavigator,
      Lazy<ConfirmVehicleUnavailabilityNavigator> p2pVehicleUnavailabilityNavigator,
      Lazy<WarrantySubscriptionFormNavigator> p2pVehicleWarrantySubscriptionNavigator,
      Lazy<RealEstateRentalProfileSharingNavigator> realEstateRentalProfileSharingNavigator,
      Lazy<RenleRenReceptionConfirmationNavigator> renleRenReceptionConfirmationNavigator,
      Lazy<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigator,
      Lazy<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigator,
      Lazy<ProOrderDetailsNavigator> proOrderDetailsNavigator,
      Lazy<TransactionFeedbackNavigator> transactionFeedbackNavigator,
      Lazy<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigator) {
    // The arguments are passed straight to the use case constructor in declaration order. From
    // here on, the use case alone decides which Lazy values are resolved and when.
    return new FindNavigationFlowBehaviorUseCase(p2pDaltaDorNavigator, p2pVehicleAvailabilityNavigator, p2PVehicleLanreBexNavigator, p2pVehiclePayinNavigator, p2pVehiclePayoutNavigator, p2pVehiclePropositionNavigator, p2pDorvoVelNavigator, p2pVehicleRefuseNavigator, p2pVehicleTransferNavigator, p2pVehicleUnavailabilityNavigator, p2pVehicleWarrantySubscriptionNavigator, realEstateRentalProfileSharingNavigator, renleRenReceptionConfirmationNavigator, dradeRixSellerReactionNavigator, lanmeTraZalnoLiaNavigator, proOrderDetailsNavigator, transactionFeedbackNavigator, purchaseConformityValidationNavigator);
  }
}
