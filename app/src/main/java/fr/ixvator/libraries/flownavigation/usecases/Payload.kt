/*
 * Groups eighteen feature navigators into one immutable value, each wrapped in Dagger's Lazy, so
 * that no navigator is created until its holder's get() is called.
 */
package fr.ixvator.libraries.flownavigation.usecases

import dagger.Lazy
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.renleren.receptionconfirmation.RenleRenReceptionConfirmationNavigator
import fr.ixvator.features.lanmetra.conformityvalidation.PurchaseConformityValidationNavigator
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
 * Calling get() on one property builds that navigator on its first call and returns the same
 * instance on later calls to that holder, so reading one entry leaves the other seventeen unbuilt.
 * Because this is a data class, equals, hashCode and copy work on the Lazy holders rather than the
 * navigators; copy(proOrderDetailsNavigator = x) replaces one holder and keeps the other seventeen
 * shared with the original. Several names differ from their types, for example
 * p2pVehicleAvailabilityNavigator holds a ConfirmVehicleAvailabilityNavigator, so match on the
 * type when adding or wiring entries.
 */
data class Payload(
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
    val renleRenReceptionConfirmationNavigator: Lazy<RenleRenReceptionConfirmationNavigator>,
    val lanmeTraZalnoLiaNavigator: Lazy<LanmeTraZalnoLiaNavigator>,
    val proOrderDetailsNavigator: Lazy<ProOrderDetailsNavigator>,
    val transactionFeedbackNavigator: Lazy<TransactionFeedbackNavigator>,
    val purchaseConformityValidationNavigator: Lazy<PurchaseConformityValidationNavigator>,
    val dradeRixSellerReactionNavigator: Lazy<DradeRixSellerReactionNavigator>,
)
