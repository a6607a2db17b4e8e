/*
 * Holds one Boolean per backend service, keyed by that service's name in the JSON.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to true, so with default Json settings a service missing from the payload
 * decodes as true.
 */
@Serializable
data class ResponseStatus(
    @SerialName("booking-internal-api")
    val couldDeleteFromBooking: Boolean = true,

    @SerialName("deal-internal")
    val couldDeleteFromDeal: Boolean = true,

    @SerialName("ewallet-account-internal-api")
    val couldDeleteFromEWallet: Boolean = true,

    @SerialName("purchase-api")
    val couldDeleteFromPurchase: Boolean = true,

    @SerialName("status-manager-api")
    val couldDeleteFromStatusManager: Boolean = true,

    @SerialName("takeout")
    val couldDeleteFromTakeout: Boolean = true,

    @SerialName("vehicle-internal-api")
    val couldDeleteFromVehicle: Boolean = true
)
