/*
 * Builds FindNavigationFlowBehaviorUseCase objects for Dagger by holding 31 navigator Providers
 * and handing each one to the use case as a Lazy handle. Either the constructor or the static
 * create stores the providers. get() then wraps every one in DoubleCheck.lazy and passes the 31
 * handles, in one fixed positional order, to newInstance, which calls the use case constructor.
 * Making the factory or the use case never builds a navigator: a navigator's provider runs only
 * when the use case first calls get() on that handle. The factory holds no state besides its final
 * provider fields.
 */
package com.fenlelia.libraries.flownavigation.usecases;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator;
import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.daltavel.DaltaVelNavigator;
import fr.ixvator.features.feedback.TransactionFeedbackNavigator;
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator;
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator;
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormNavigator;
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator;
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator;
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator;
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator;
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator;
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator;
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator;
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator;
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigator;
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
public final class FindNavigationFlowBehaviorUseCase_Factory implements Factory<FindNavigationFlowBehaviorUseCase> {
  /**
   * Only get() reads these Provider fields, and it wraps them again on every call. Field names do
   * not always echo the navigator type, so match a field to its constructor parameter by type,
   * here DaltaDorNavigator, and not by name. This one is first in every argument list.
   */
  public final Provider<DaltaDorNavigator> p2pDaltaDorNavigatorProvider;

  /**
   * Holds ConfirmVehicleAvailabilityNavigator and is second in every list. Its type differs from
   * the unavailability navigator tenth in line, so the two cannot be swapped without a compile
   * error, despite their near-identical names.
   */
  public final Provider<ConfirmVehicleAvailabilityNavigator> p2pVehicleAvailabilityNavigatorProvider;

  public final Provider<VehicleLanreBexNavigator> p2PVehicleLanreBexNavigatorProvider;

  /**
   * Holds a PayinRedirectionHandlerNavigator, although the field is named for vehicle payin. It is
   * fourth in the constructor, create, get and newInstance.
   */
  public final Provider<PayinRedirectionHandlerNavigator> p2pVehiclePayinNavigatorProvider;

  /**
   * Holds a MainPayoutNavigator and is fifth in every list.
   */
  public final Provider<MainPayoutNavigator> p2pVehiclePayoutNavigatorProvider;

  /**
   * Holds P2PVehicleProposeSecuredPaymentNavigator under a proposition-style name and is sixth in
   * every list.
   */
  public final Provider<P2PVehicleProposeSecuredPaymentNavigator> p2pVehiclePropositionNavigatorProvider;

  public final Provider<P2PDorvoVelNavigator> p2pDorvoVelNavigatorProvider;

  /**
   * Holds RefuseSecuredPaymentNavigator and is eighth in every list.
   */
  public final Provider<RefuseSecuredPaymentNavigator> p2pVehicleRefuseNavigatorProvider;

  /**
   * Holds TransferNegotiationNavigator and is ninth in every list. Its type differs from the
   * NegotiationNavigator in twenty-eighth place.
   */
  public final Provider<TransferNegotiationNavigator> p2pVehicleTransferNavigatorProvider;

  public final Provider<ConfirmVehicleUnavailabilityNavigator> p2pVehicleUnavailabilityNavigatorProvider;

  /**
   * Holds WarrantySubscriptionFormNavigator and is eleventh in every list.
   */
  public final Provider<WarrantySubscriptionFormNavigator> p2pVehicleWarrantySubscriptionNavigatorProvider;

  /**
   * Twelfth provider, the last one before the legacy transaction field whose comment follows.
   */
  public final Provider<RealEstateRentalProfileSharingNavigator> realEstateRentalProfileSharingNavigatorProvider;

  /**
   * This is the only dependency drawn from the com.fenlelia feature packages, alongside
   * P2PShippingLabelQRNavigator. It is wired in exactly the same lazy way as the fr.ixvator
   * navigators.
   */
  public final Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider;

  /**
   * Fourteenth in every list, right after the legacy transaction provider.
   */
  public final Provider<FenveTraNavigator> fenveTraNavigatorProvider;

  public final Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider;

  public final Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider;

  public final Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider;

  public final Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider;

  /**
   * Nineteenth in every list. Like the other providers, it is never called by the factory itself,
   * only by the Lazy handle that get() builds around it.
   */
  public final Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider;

  public final Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider;

  public final Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider;

  public final Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider;

  /**
   * Holds the Part shipment-confirmation navigator, twenty-third in every list. The Pro variant
   * two fields below has a different type, so the compiler keeps the two apart.
   */
  public final Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider;

  /**
   * Holds OblaRexNavigator, twenty-fourth in every list. It is a different type from
   * OblaRexSenderFormNavigator in twenty-seventh place.
   */
  public final Provider<OblaRexNavigator> oblaRexNavigatorProvider;

  /**
   * Holds a RenleRenShipmentConfirmationProNavigator, twenty-fifth in every list, directly after
   * oblaRexNavigatorProvider. That position must match in the constructor, create, get and
   * newInstance.
   */
  public final Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider;

  public final Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider;

  public final Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider;

  /**
   * Twenty-eighth in every list. It is one of the few fields whose name matches its type exactly.
   */
  public final Provider<NegotiationNavigator> negotiationNavigatorProvider;

  /**
   * Holds P2PShippingLabelQRNavigator, twenty-ninth in every list. It is wrapped in
   * DoubleCheck.lazy the same way as every other provider.
   */
  public final Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider;

  public final Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider;

  /**
   * Last of the 31 providers. Adding a navigator to the use case needs a field here, a constructor
   * parameter, a create parameter, a DoubleCheck.lazy entry in get() and a newInstance parameter,
   * all in matching position.
   */
  public final Provider<DaltaVelNavigator> daltaVelNavigatorProvider;

  /**
   * Stores the providers without calling any of them and without null checks. Building a factory
   * therefore never constructs a navigator, and a null provider is not caught at this point.
   */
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
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider,
      Provider<FenveTraNavigator> fenveTraNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider,
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider,
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider,
      Provider<NegotiationNavigator> negotiationNavigatorProvider,
      Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider,
      Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider,
      Provider<DaltaVelNavigator> daltaVelNavigatorProvider) {
    // Reordering these assignments changes nothing, because each one targets a named field. The
    // positional argument lists in get(), create and newInstance are different: there, order
    // decides which handle reaches which use case parameter.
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
    this.p2pLegacyKleinanzeigenTransactionNavigatorProvider = p2pLegacyKleinanzeigenTransactionNavigatorProvider;
    this.fenveTraNavigatorProvider = fenveTraNavigatorProvider;
    this.dradeRixSellerReactionNavigatorProvider = dradeRixSellerReactionNavigatorProvider;
    this.lanmeTraZalnoLiaNavigatorProvider = lanmeTraZalnoLiaNavigatorProvider;
    this.p2pConfirmReturnShipmentNavigatorProvider = p2pConfirmReturnShipmentNavigatorProvider;
    this.p2pConfirmReturnConformityNavigatorProvider = p2pConfirmReturnConformityNavigatorProvider;
    this.dradeRixOpenReturnIncidentNavigatorProvider = dradeRixOpenReturnIncidentNavigatorProvider;
    this.proOrderDetailsNavigatorProvider = proOrderDetailsNavigatorProvider;
    this.transactionFeedbackNavigatorProvider = transactionFeedbackNavigatorProvider;
    this.purchaseConformityValidationNavigatorProvider = purchaseConformityValidationNavigatorProvider;
    this.parcelShipmentConfirmationPartNavigatorProvider = parcelShipmentConfirmationPartNavigatorProvider;
    this.oblaRexNavigatorProvider = oblaRexNavigatorProvider;
    this.parcelShipmentConfirmationProNavigatorProvider = parcelShipmentConfirmationProNavigatorProvider;
    this.lanmeTraCreationNavigatorProvider = lanmeTraCreationNavigatorProvider;
    this.oblaRexSenderFormNavigatorProvider = oblaRexSenderFormNavigatorProvider;
    this.negotiationNavigatorProvider = negotiationNavigatorProvider;
    this.p2pShippingLabelQRNavigatorProvider = p2pShippingLabelQRNavigatorProvider;
    this.closeDisputeAfterReceptionActivityNavigatorProvider = closeDisputeAfterReceptionActivityNavigatorProvider;
    // Every field is set once all assignments run, and nothing in the class reassigns them. One
    // factory can therefore serve any number of get() calls.
    this.daltaVelNavigatorProvider = daltaVelNavigatorProvider;
  }

  /**
   * Builds a new use case on each call. Each of the 31 providers is wrapped in a fresh
   * DoubleCheck.lazy handle, so two use cases share only what the providers themselves return. For
   * example, three get() calls create three use cases and 93 handles, yet still no navigator. If
   * one of those use cases then calls get() twice on its negotiation handle, the
   * NegotiationNavigator provider runs once, and the second call returns the cached object.
   */
  @Override
  public FindNavigationFlowBehaviorUseCase get() {
    // DoubleCheck.lazy puts off provider.get() until the handle's first get(), then caches the
    // value, locking so that concurrent first calls still invoke the provider once. A provider
    // that is already a Lazy is returned unchanged. The wrapping order here must match
    // newInstance's parameter order.
    return newInstance(DoubleCheck.lazy(p2pDaltaDorNavigatorProvider), DoubleCheck.lazy(p2pVehicleAvailabilityNavigatorProvider), DoubleCheck.lazy(p2PVehicleLanreBexNavigatorProvider), DoubleCheck.lazy(p2pVehiclePayinNavigatorProvider), DoubleCheck.lazy(p2pVehiclePayoutNavigatorProvider), DoubleCheck.lazy(p2pVehiclePropositionNavigatorProvider), DoubleCheck.lazy(p2pDorvoVelNavigatorProvider), DoubleCheck.lazy(p2pVehicleRefuseNavigatorProvider), DoubleCheck.lazy(p2pVehicleTransferNavigatorProvider), DoubleCheck.lazy(p2pVehicleUnavailabilityNavigatorProvider), DoubleCheck.lazy(p2pVehicleWarrantySubscriptionNavigatorProvider), DoubleCheck.lazy(realEstateRentalProfileSharingNavigatorProvider), DoubleCheck.lazy(p2pLegacyKleinanzeigenTransactionNavigatorProvider), DoubleCheck.lazy(fenveTraNavigatorProvider), DoubleCheck.lazy(dradeRixSellerReactionNavigatorProvider), DoubleCheck.lazy(lanmeTraZalnoLiaNavigatorProvider), DoubleCheck.lazy(p2pConfirmReturnShipmentNavigatorProvider), DoubleCheck.lazy(p2pConfirmReturnConformityNavigatorProvider), DoubleCheck.lazy(dradeRixOpenReturnIncidentNavigatorProvider), DoubleCheck.lazy(proOrderDetailsNavigatorProvider), DoubleCheck.lazy(transactionFeedbackNavigatorProvider), DoubleCheck.lazy(purchaseConformityValidationNavigatorProvider), DoubleCheck.lazy(parcelShipmentConfirmationPartNavigatorProvider), DoubleCheck.lazy(oblaRexNavigatorProvider), DoubleCheck.lazy(parcelShipmentConfirmationProNavigatorProvider), DoubleCheck.lazy(lanmeTraCreationNavigatorProvider), DoubleCheck.lazy(oblaRexSenderFormNavigatorProvider), DoubleCheck.lazy(negotiationNavigatorProvider), DoubleCheck.lazy(p2pShippingLabelQRNavigatorProvider), DoubleCheck.lazy(closeDisputeAfterReceptionActivityNavigatorProvider), DoubleCheck.lazy(daltaVelNavigatorProvider));
  }

  /**
   * Static counterpart of the constructor. It adds no checks and no caching and returns a new
   * factory on each call, so callers that want one shared factory have to keep the result
   * themselves.
   */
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
      Provider<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigatorProvider,
      Provider<FenveTraNavigator> fenveTraNavigatorProvider,
      Provider<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigatorProvider,
      Provider<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigatorProvider,
      Provider<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigatorProvider,
      Provider<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigatorProvider,
      Provider<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigatorProvider,
      Provider<ProOrderDetailsNavigator> proOrderDetailsNavigatorProvider,
      Provider<TransactionFeedbackNavigator> transactionFeedbackNavigatorProvider,
      Provider<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigatorProvider,
      Provider<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigatorProvider,
      Provider<OblaRexNavigator> oblaRexNavigatorProvider,
      Provider<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigatorProvider,
      Provider<LanmeTraCreationNavigator> lanmeTraCreationNavigatorProvider,
      Provider<OblaRexSenderFormNavigator> oblaRexSenderFormNavigatorProvider,
      Provider<NegotiationNavigator> negotiationNavigatorProvider,
      Provider<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigatorProvider,
      Provider<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigatorProvider,
      Provider<DaltaVelNavigator> daltaVelNavigatorProvider) {
    // Forwards all 31 providers unchanged and in constructor order. A mismatch of types between
    // positions would not compile.
    return new FindNavigationFlowBehaviorUseCase_Factory(p2pDaltaDorNavigatorProvider, p2pVehicleAvailabilityNavigatorProvider, p2PVehicleLanreBexNavigatorProvider, p2pVehiclePayinNavigatorProvider, p2pVehiclePayoutNavigatorProvider, p2pVehiclePropositionNavigatorProvider, p2pDorvoVelNavigatorProvider, p2pVehicleRefuseNavigatorProvider, p2pVehicleTransferNavigatorProvider, p2pVehicleUnavailabilityNavigatorProvider, p2pVehicleWarrantySubscriptionNavigatorProvider, realEstateRentalProfileSharingNavigatorProvider, p2pLegacyKleinanzeigenTransactionNavigatorProvider, fenveTraNavigatorProvider, dradeRixSellerReactionNavigatorProvider, lanmeTraZalnoLiaNavigatorProvider, p2pConfirmReturnShipmentNavigatorProvider, p2pConfirmReturnConformityNavigatorProvider, dradeRixOpenReturnIncidentNavigatorProvider, proOrderDetailsNavigatorProvider, transactionFeedbackNavigatorProvider, purchaseConformityValidationNavigatorProvider, parcelShipmentConfirmationPartNavigatorProvider, oblaRexNavigatorProvider, parcelShipmentConfirmationProNavigatorProvider, lanmeTraCreationNavigatorProvider, oblaRexSenderFormNavigatorProvider, negotiationNavigatorProvider, p2pShippingLabelQRNavigatorProvider, closeDisputeAfterReceptionActivityNavigatorProvider, daltaVelNavigatorProvider);
  }

  /**
   * Builds the use case from ready Lazy handles, so a caller that already holds them can skip the
   * Provider wrapping in get(). It neither checks nor unwraps the handles, so the use case sees
   * whatever laziness or caching they carry. Lazy handles that were already resolved pass through
   * as they are.
   */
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
      Lazy<P2PLegacyKleinanzeigenTransactionNavigator> p2pLegacyKleinanzeigenTransactionNavigator,
      Lazy<FenveTraNavigator> fenveTraNavigator,
      Lazy<DradeRixSellerReactionNavigator> dradeRixSellerReactionNavigator,
      Lazy<LanmeTraZalnoLiaNavigator> lanmeTraZalnoLiaNavigator,
      Lazy<P2PConfirmReturnShipmentNavigator> p2pConfirmReturnShipmentNavigator,
      Lazy<P2PConfirmReturnConformityNavigator> p2pConfirmReturnConformityNavigator,
      Lazy<DradeRixOpenReturnIncidentNavigator> dradeRixOpenReturnIncidentNavigator,
      Lazy<ProOrderDetailsNavigator> proOrderDetailsNavigator,
      Lazy<TransactionFeedbackNavigator> transactionFeedbackNavigator,
      Lazy<PurchaseConformityValidationNavigator> purchaseConformityValidationNavigator,
      Lazy<ParcelShipmentConfirmationPartNavigator> parcelShipmentConfirmationPartNavigator,
      Lazy<OblaRexNavigator> oblaRexNavigator,
      Lazy<RenleRenShipmentConfirmationProNavigator> parcelShipmentConfirmationProNavigator,
      Lazy<LanmeTraCreationNavigator> lanmeTraCreationNavigator,
      Lazy<OblaRexSenderFormNavigator> oblaRexSenderFormNavigator,
      Lazy<NegotiationNavigator> negotiationNavigator,
      Lazy<P2PShippingLabelQRNavigator> p2pShippingLabelQRNavigator,
      Lazy<CloseDisputeAfterReceptionActivityNavigator> closeDisputeAfterReceptionActivityNavigator,
      Lazy<DaltaVelNavigator> daltaVelNavigator) {
    // Passes the handles straight to the use case constructor, in the same positional order as
    // this method's parameters. The use case receives Lazy wrappers rather than navigators, so
    // this constructor call still creates no navigator. Each provider runs only when the use case
    // first asks its handle for a value.
    return new FindNavigationFlowBehaviorUseCase(p2pDaltaDorNavigator, p2pVehicleAvailabilityNavigator, p2PVehicleLanreBexNavigator, p2pVehiclePayinNavigator, p2pVehiclePayoutNavigator, p2pVehiclePropositionNavigator, p2pDorvoVelNavigator, p2pVehicleRefuseNavigator, p2pVehicleTransferNavigator, p2pVehicleUnavailabilityNavigator, p2pVehicleWarrantySubscriptionNavigator, realEstateRentalProfileSharingNavigator, p2pLegacyKleinanzeigenTransactionNavigator, fenveTraNavigator, dradeRixSellerReactionNavigator, lanmeTraZalnoLiaNavigator, p2pConfirmReturnShipmentNavigator, p2pConfirmReturnConformityNavigator, dradeRixOpenReturnIncidentNavigator, proOrderDetailsNavigator, transactionFeedbackNavigator, purchaseConformityValidationNavigator, parcelShipmentConfirmationPartNavigator, oblaRexNavigator, parcelShipmentConfirmationProNavigator, lanmeTraCreationNavigator, oblaRexSenderFormNavigator, negotiationNavigator, p2pShippingLabelQRNavigator, closeDisputeAfterReceptionActivityNavigator, daltaVelNavigator);
  }
}
