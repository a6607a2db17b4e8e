/*
 * Requests return-page info for a purchase and turns any failure into a PurchaseException. Success
 * is returned unchanged.
 */
package app.purchase3

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.parcel.model.MissingAuthDetail
import app.parcel.model.NotFoundDetail
import app.pro.PurchaseReturnDataSource
import fr.ixvator.domains.purchase.models.PurchaseException
import kotlin.NoWhenBranchMatchedException

class PurchaseErrorMapper(private val client: PurchaseReturnDataSource) {
    suspend fun toPurchaseException(id: String): Outcome<*, *> {
        return when (val outcome = client.getRequestReturnPageInfo(id)) {
            is Success -> outcome
            is Failure -> {
                val error = outcome.error
                Failure(
                    when (error) {
                        MissingAuthDetail -> PurchaseException.MissingAuthTokenException
                        NotFoundDetail -> PurchaseException.PurchaseNotFoundException
                        else -> PurchaseException.TechnicalException
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
