package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.RemoteFeatureFlag]
 */
sealed class ProTransactionsRemoteFeatureFlags(
    key: String,
    description: String,
) : RemoteFeatureFlag(key = key, description = description) {
    /**
     * Enable the confirm return conformity flow
     */
    data object ProFlowConfirmReturnConformity : RemoteFeatureFlag(
        key = "pro_flow_confirm_return_conformity",
        description = "Enable the pro flow confirm return conformity",
    )

    /**
     * Enable the confirm return shipment flow
     */
    data object ProFlowConfirmReturnShipment : RemoteFeatureFlag(
        key = "pro_flow_confirm_return_shipment",
        description = "Enable the pro flow confirm return shipment",
    )

    /**
     * Enable the courrierSuivi shipment from message system's action flow
     */
    data object CourrierSuiviFlowFromSystemMessage : RemoteFeatureFlag(
        key = "pro_courrier_suivi_flow_from_system_message",
        description = "Enable the courrier suivi navigation flow from the system message",
    )

    /**
     * Enable the shop2shop flow from message system's action
     */
    data object Shop2ShopFlowFromSystemMessage : RemoteFeatureFlag(
        key = "pro_shop2shop_flow_from_system_message",
        description = "Enable the shop2shop navigation flow from the system message",
    )

    /**
     * Enable the open return incident flow
     */
    data object ProFlowOpenReturnIncident : RemoteFeatureFlag(
        key = "pro_flow_open_return_incident",
        description = "Enable the pro flow open return incident",
    )

    /**
     * Enable order status filters in the my orders screen
     */
    data object ProOrderStatusFilters : RemoteFeatureFlag(
        key = "pro_order_status_filters",
        description = "Enable order status filters in the order list",
    )

    /**
     * Display address modification screen
     */
    data object ModifyAddressScreen : RemoteFeatureFlag(
        key = "pro_transaction_modify_address_screen",
        description = "Display the modify address screen for pro transaction",
    )

    /**
     * Display no availability screen
     */
    data object NotAvailableScreen : RemoteFeatureFlag(
        key = "pro_transaction_no_availability",
        description = "Display the new no availability screen for pro transaction",
    )

    /**
     * Display fee helper
     */
    data object FeeInputHelper : RemoteFeatureFlag(
        key = "pro_transaction_fee_helper",
        description = "Display the fee helper on the pro transaction screen",
    )

    /**
     * Display variation attributes in the transaction details screen
     */
    data object ShowVariationInTransactionDetails : RemoteFeatureFlag(
        key = "pro_transaction_variations_details",
        description = "Display the ad variation attributes in the transaction details",
    )

    /**
     * Display new pro available screen
     */
    data object NewProAvailableScreen : RemoteFeatureFlag(
        key = "pro_transaction_new_availability_screen",
        description = "Display the new pro availability screen with new wording",
    )

    /**
     * Activate compose migration of the confirmation of returns modals
     */
    data object P2PConfirmReturnConformityComposeMigration : RemoteFeatureFlag(
        key = "pro_confirm_return_conformity_compose_migration",
        description = "Activate compose migration for returns modals (buyer shipping confirmation and seller conformity validation)",
    )
}
