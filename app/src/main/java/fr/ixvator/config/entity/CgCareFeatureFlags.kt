/*
 * Sealed root for local CgCare flags over FeatureFlag; its one data object passes only a
 * description, so isEnabledByDefault keeps its false default.
 */
package fr.ixvator.config.entity

sealed class CgCareFeatureFlags(
    localDescription: String,
    isEnabledByDefault: Boolean = false,
) : FeatureFlag(localDescription, isEnabledByDefault) {

    data object CgDisplayCustomShippingAddressInTransactionDetails :
        CgCareFeatureFlags("This is used to hide the CustomShippingAddress in the Transaction Details until the backend is ready")
}
