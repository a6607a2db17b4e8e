/*
 * Bundles 31 navigator dependencies, each wrapped in Dagger's Lazy, into one immutable value so
 * that callers can pass them as a single parameter instead of 31 separate ones. Because of the
 * Lazy wrapping, building the bundle builds no navigator. Each navigator is resolved only when its
 * holder's get() is first called, and Dagger's Lazy returns that same instance on later calls. The
 * navigators cover vehicle secured payment, parcel shipment and reception, returns and disputes,
 * negotiation, feedback and rental profile sharing. Holding them lazily means a flow never
 * instantiates the features it does not reach.
 */
package com.fenlelia.libraries.flownavigation.usecases

import com.fenlelia.features.p2plegacykleinanzeigentransaction.navigation.P2PLegacyKleinanzeigenTransactionNavigator
import com.fenlelia.features.p2pshippinglabelqr.navigation.P2PShippingLabelQRNavigator
import dagger.Lazy
import fr.ixvator.features.daltavel.DaltaVelNavigator
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexSenderFormNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnConformityNavigator
import fr.ixvator.features.p2pbuyerreturnform.navigator.P2PConfirmReturnShipmentNavigator
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator
import fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProNavigator
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationPartNavigator
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.features.p2ppurchaseincident.DradeRixOpenReturnIncidentNavigator
import fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception.CloseDisputeAfterReceptionActivityNavigator
import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaNavigator
import fr.ixvator.features.p2ppurchaseincident.sellerreaction.DradeRixSellerReactionNavigator
import fr.ixvator.features.proorderdetails.ProOrderDetailsNavigator
import fr.ixvator.features.realestaterentalprofilesharing.RealEstateRentalProfileSharingNavigator
import fr.ixvator.features.daltador.PayinRedirectionHandlerNavigator
import fr.ixvator.features.daltador.DaltaDorNavigator
import fr.ixvator.features.daltador.VehicleLanreBexNavigator
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator
import fr.ixvator.features.cyvaza.MainPayoutNavigator
import fr.ixvator.features.cyvaza.TransferNegotiationNavigator
import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator

/**
 * Internal, so only code in the same module can construct or read it. All properties are val and
 * the class adds no logic, so the generated equals, hashCode, toString, copy and componentN
 * functions operate on the Lazy holders rather than on the navigators behind them. Calling copy
 * with one named argument replaces that single holder and keeps the other 30. Property names do
 * not always match the wrapped type: parcelShipmentConfirmationProNavigator holds a
 * RenleRenShipmentConfirmationProNavigator, and p2pVehicleTransferNavigator holds a
 * TransferNegotiationNavigator, so check the type argument before using a property. Parameter
 * order matters for positional construction and for destructuring.
 */
internal data class Payload(
    val p2pLegacyKleinanzeigenTransactionNavigator: Lazy<P2PLegacyKleinanzeigenTransactionNavigator>,
    val p2pDaltaDorNavigator: Lazy<DaltaDorNavigator>,
    val p2pVehicleAvailabilityNavigator: Lazy<ConfirmVehicleAvailabilityNavigator>,
    val p2PVehicleLanreBexNavigator: Lazy<VehicleLanreBexNavigator>,
    val p2pVehiclePayinNavigator: Lazy<PayinRedirectionHandlerNavigator>,
    val p2pVehiclePayoutNavigator: Lazy<MainPayoutNavigator>,
    val p2pVehiclePropositionNavigator: Lazy<P2PVehicleProposeSecuredPaymentNavigator>,
    val p2pDorvoVelNavigator: Lazy<P2PDorvoVelNavigator>,
    val p2pVehicleRefuseNavigator: Lazy<RefuseSecuredPaymentNavigator>,
    val p2pVehicleTransferNavigator: Lazy<TransferNegotiationNavigator>,
    val p2pVehicleUnavailabilityNavigator: Lazy<ConfirmVehicleUnavailabilityNavigator>,
    val p2pVehicleWarrantySubscriptionNavigator: Lazy<WarrantySubscriptionFormNavigator>,
    val realEstateRentalProfileSharingNavigator: Lazy<RealEstateRentalProfileSharingNavigator>,
    val fenveTraNavigator: Lazy<FenveTraNavigator>,
    val lanmeTraZalnoLiaNavigator: Lazy<LanmeTraZalnoLiaNavigator>,
    val p2pConfirmReturnShipmentNavigator: Lazy<P2PConfirmReturnShipmentNavigator>,
    val p2pConfirmReturnConformityNavigator: Lazy<P2PConfirmReturnConformityNavigator>,
    val proOrderDetailsNavigator: Lazy<ProOrderDetailsNavigator>,
    val transactionFeedbackNavigator: Lazy<TransactionFeedbackNavigator>,
    val purchaseConformityValidationNavigator: Lazy<PurchaseConformityValidationNavigator>,
    val dradeRixSellerReactionNavigator: Lazy<DradeRixSellerReactionNavigator>,
    val dradeRixOpenReturnIncidentNavigator: Lazy<DradeRixOpenReturnIncidentNavigator>,
    val parcelShipmentConfirmationPartNavigator: Lazy<ParcelShipmentConfirmationPartNavigator>,
    val oblaRexNavigator: Lazy<OblaRexNavigator>,
    val parcelShipmentConfirmationProNavigator: Lazy<RenleRenShipmentConfirmationProNavigator>,
    val lanmeTraCreationNavigator: Lazy<LanmeTraCreationNavigator>,
    val oblaRexSenderFormNavigator: Lazy<OblaRexSenderFormNavigator>,
    val negotiationNavigator: Lazy<NegotiationNavigator>,
    val p2pShippingLabelQRNavigator: Lazy<P2PShippingLabelQRNavigator>,
    val closeDisputeAfterReceptionActivityNavigator : Lazy<CloseDisputeAfterReceptionActivityNavigator>,
    val daltaVelNavigator: Lazy<DaltaVelNavigator>
)
