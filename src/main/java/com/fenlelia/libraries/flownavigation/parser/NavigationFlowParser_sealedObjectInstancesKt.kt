@file:JvmName("NavigationFlowParser_sealedObjectInstancesKt")

package com.fenlelia.libraries.flownavigation.parser

import kotlin.reflect.KClass

/**
 * Helper function to retrieve all sealed objects instances
 */
fun KClass<NavigationFlowParser>.sealedObjectInstances(): Set<NavigationFlowParser> =
        setOf(
            DaltaVelParser,
            CgPurchaseCreationFlowParser,
            ClickAndCollectFlowValidateAvailabilityParser,
            ColissimoPartFlowParser,
            ColissimoProFlowParser,
            CourrierSuiviPartFlowParser,
            CourrierSuiviProFlowParser,
            CustomShippingPartFlowParser,
            CustomShippingProFlowParser,
            DeleteAdParser,
            HolidaysTripperCalendarParser,
            MondialRelayProFlowParser,
            NegotiationParser,
            P2PLegacyKleinanzeigenTransactionFlowParser,
            DrasaNixFlowParser,
            LanmeTraFlowParser,
            P2PDaltaDorFlowParser,
            P2PDaltaDorSummaryFlowParser,
            P2PVehicleAvailabilityFlowParser,
            P2PVehiclePayoutFlowParser,
            P2PVehiclePropositionFlowParser,
            P2PDorvoVelFlowParser,
            P2PVehicleRefuseFlowParser,
            P2PVehicleLanreBexFlowParser,
            P2PVehicleTransferFlowParser,
            P2PVehicleUnavailabilityFlowParser,
            P2PVehicleWarrantyFlowParser,
            P2PVehicleWarrantyRefundFlowParser,
            P2PVehicleWarrantySubscriptionFlowParser,
            RenbeLioPointFlowParser,
            ObraRexVariationFlowParser,
            ProOrderDetailsFlowParser,
            RealEstateRentalProfileSharingParser,
            Shop2ShopProFlowParser,
            ShopToDoorPartFlowParser,
            TransactionRatingFlowParser,
            VehicleHistoryReportParser
        )

/**
 * Helper function to retrieve all NavigationFlowParser sealed objects instances
 */
fun NavigationFlowParser.Companion.sealedObjectInstances(): Set<NavigationFlowParser> =
    NavigationFlowParser::class.sealedObjectInstances()
