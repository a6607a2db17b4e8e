/*
 * Turns the quota status reported for a category into the banner action to display, and always
 * returns an action, never null.
 */
package fr.ixvator.features.obvenex.usecase.quotas

import fr.ixvator.usecases.obrarex.quotas.ObraRexQuotasResult
import fr.ixvator.usecases.obrarex.quotas.ObraRexQuotasUseCase
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction
import javax.inject.Inject

class ZalraRixQuotasUseCase @Inject constructor(
    private val quotasUseCase: ObraRexQuotasUseCase
) {
    suspend fun getQuotasBannerType(categoryId: Int): ObraRexQuotasAction {
        // When the status carries no action, a None.Unknown action is built whose flag is true
        // only for LimitReached; Failure gets the same fallback with false.
        return when (val result = quotasUseCase.getStatus(categoryId)) {
            is ObraRexQuotasResult.WithinLimits -> {
                result.quotas.action ?: ObraRexQuotasAction(ObraRexQuotasAction.Type.None.Unknown, false)
            }

            is ObraRexQuotasResult.LimitReached -> {
                result.quotas.action ?: ObraRexQuotasAction(ObraRexQuotasAction.Type.None.Unknown, true)
            }

            is ObraRexQuotasResult.Failure -> ObraRexQuotasAction(ObraRexQuotasAction.Type.None.Unknown, false)
        }
    }
}
