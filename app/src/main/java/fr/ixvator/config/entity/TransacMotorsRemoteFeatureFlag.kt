/*
 * Groups the vehicle transaction remote feature flags as singleton data objects. Each one passes a
 * remote key and a description to RemoteFeatureFlag. The key string is what ties a flag to its
 * remote value, so renaming it detaches the flag.
 */
package fr.ixvator.config.entity

/**
 * Feature flags
 */
object TransacMotorsRemoteFeatureFlag {

    /**
     * As a data object, it gets a readable toString and equality based on its type.
     */
    data object TransacMotorsNewIbanUrl : RemoteFeatureFlag(
        key = "p2p_vehicle_iban_reservation_url",
        description = "Native handling of the new iban url",
    )

    data object TransacMotorsNewTransferUrl : RemoteFeatureFlag(
        key = "p2p_vehicle_transfer_reservation_url",
        description = "Native handling of the new transfer url",
    )

    /**
     * AB test for the adview
     **/
    data object TransacMotorsStandaloneWarrantyAdViewABTest : RemoteFeatureFlag(
        key = "p2p_vehicle_standalone_warranty_adview_ab_test",
        description = "AB test for the standalone warranty on the adview",
    )

    /**
     * AB test for the lp
     */
    data object TransacMotorsStandaloneWarrantyLpABTest : RemoteFeatureFlag(
        key = "p2p_vehicle_standalone_warranty_lp_ab_test",
        description = "AB test for the standalone warranty on the LP",
    )
}
