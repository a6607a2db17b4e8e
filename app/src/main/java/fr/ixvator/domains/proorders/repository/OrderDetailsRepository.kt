/*
 * Defines suspending operations that load one order's details and move it through availability,
 * shipping, pick-up code and return steps; each returns ResultOf, carrying Unit or the details on
 * success and an OrderDetailsError on failure.
 */
package fr.ixvator.domains.proorders.repository

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.entities.SenderShippingInformation
import fr.ixvator.libraries.resultof.ResultOf

interface OrderDetailsRepository {

    suspend fun get(id: String): ResultOf<OrderDetails, OrderDetailsError>

    suspend fun confirmAvailability(id: String): ResultOf<Unit, OrderDetailsError>

    suspend fun cancelAvailability(id: String): ResultOf<Unit, OrderDetailsError>

    suspend fun confirmShipping(id: String): ResultOf<Unit, OrderDetailsError>

    /**
     * Unlike the other calls, this one is keyed by a parcel URL rather than an order id, so
     * callers must hold that URL.
     */
    suspend fun setSenderShippingInformation(
        parcelUrl: String,
        senderShippingInformation: SenderShippingInformation
    ): ResultOf<Unit, OrderDetailsError>

    suspend fun validatePickUpCode(
        id: String,
        pickUpCode: String
    ): ResultOf<Unit, OrderDetailsError>

    suspend fun confirmReturnConformity(id: String): ResultOf<Unit, OrderDetailsError>

    suspend fun openReturnIncident(
        id: String,
        reason: String,
        message: String
    ): ResultOf<Unit, OrderDetailsError>
}
