/*
 * Contests an incident through LanmeTraRepository with the given id and details. Success passes
 * through unchanged, and a failure's error is translated by ErrorMapper.mapStatusType.
 */
package app.purchase3

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository
import kotlin.NoWhenBranchMatchedException
import app.ui.support.ErrorMapper

class ItemRepository(private val api: LanmeTraRepository) {
    suspend fun fetchItem(id: String, details: String): Outcome<*, *> {
        return when (val outcome = api.contestIncident(id, details)) {
            is Success -> outcome
            is Failure -> Failure(ErrorMapper.mapStatusType(outcome.error))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
