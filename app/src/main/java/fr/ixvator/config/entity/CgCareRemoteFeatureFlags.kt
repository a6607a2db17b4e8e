/*
 * Namespaces the CgCare remote flags inside a sealed class with no constructor. The nested data
 * objects extend RemoteFeatureFlag, not CgCareRemoteFeatureFlags, so they are not subtypes of it
 * and a when over this class does not cover them. Each one only supplies a key and a description.
 */
package fr.ixvator.config.entity

sealed class CgCareRemoteFeatureFlags {
    data object CgCareTimeLineInTransactionDetails : RemoteFeatureFlag(
        key = "cg_timeline_in_transaction_details",
        description = "Enable timeline in transactionDetails",
    )

    data object CgTransactionDetailsFAQ : RemoteFeatureFlag(
        key = "cg_transaction_details_FAQ",
        description = "Show FAQ bloc in transaction details",
    )

    data object CgCareTimeLineInTransactionDetailsBundleTwo : RemoteFeatureFlag(
        key = "cg_timeline_in_transaction_details_bundle_two",
        description = "Enable new ui for CustomShippingAddress, DeliveryAddress and AvailabilityToConfirm status in transactionDetails",
    )

    data object CgTransactionNotReceivedAutonomousClosing : RemoteFeatureFlag(
        key = "cg_transaction_autonomous_closing",
        description = "Enable not received disputes autonomous closing",
    )
}
