package fr.ixvator.repositories.daltador

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.exception.DaltaDorError

/**
 * Vehicle agreement calls; each reports its failure as a [DaltaDorError] instead of throwing.
 */
interface DaltaDorRepository {
    /**
     * Success only tells that a refund exists; a missing one is [DaltaDorError.NotFoundError].
     */
    suspend fun hasRefund(agreementId: String): ResultOf<Unit, DaltaDorError>

    suspend fun createRefund(
        agreementId: String,
        addressLine1: String,
        addressLine2: String?,
        city: String,
        postalCode: String
    ): ResultOf<Unit, DaltaDorError>

    suspend fun instantiateTransaction(
        agreementId: String,
        firstName: String,
        lastName: String
    ): ResultOf<Unit, DaltaDorError>

    suspend fun payoutFunds(agreementId: String): ResultOf<Unit, DaltaDorError>

    /**
     * A null price transfers the whole balance.
     */
    suspend fun transferFunds(agreementId: String, price: Price?): ResultOf<Unit, DaltaDorError>
}
