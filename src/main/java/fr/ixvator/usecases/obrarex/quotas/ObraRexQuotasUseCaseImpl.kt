/*
 * Implements the use case by fetching from QuotasRepository and translating the replies into
 * domain results. Consumptions map success through toObraRexConsumptions and collapse every
 * repository failure into the single ObraRexConsumptionsError. Status replies are mapped to
 * ObraRexQuotas and then classified by the action's blocking flag. Repository failures, and any
 * exception from mapping or from the result constructors, become Failure.
 */
package fr.ixvator.usecases.obrarex.quotas

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.quotas.QuotasRepository
import fr.ixvator.usecases.obrarex.quotas.consumptions.ObraRexConsumptionsError
import fr.ixvator.usecases.obrarex.quotas.consumptions.toObraRexConsumptions
import fr.ixvator.usecases.obrarex.quotas.consumptions.models.ObraRexConsumptions

import javax.inject.Inject

internal class ObraRexQuotasUseCaseImpl @Inject constructor(
    private val repository: QuotasRepository,
) : ObraRexQuotasUseCase {

    override suspend fun getConsumptions(): ResultOf<ObraRexConsumptions, ObraRexConsumptionsError> {
        return repository.getConsumptions()
            .mapSuccess { it.toObraRexConsumptions() }
            .mapFailure { ObraRexConsumptionsError }
    }

    override suspend fun getStatus(category: Int): ObraRexQuotasResult {
        return when (val result = repository.getStatus(category)) {
            is ResultOf.Success -> {
                // Catches ObraRexQuotasException from the mapper and the result checks, as well as
                // any other Exception.
                try {
                    val quotas = result.value.toObraRexQuotas()

                    when {
                        // Choosing the result from blocking keeps each result constructor's check
                        // satisfied.
                        quotas.action.blocking -> ObraRexQuotasResult.LimitReached(quotas)
                        else -> ObraRexQuotasResult.WithinLimits(quotas)
                    }
                } catch (error: Exception) {
                    ObraRexQuotasResult.Failure
                }
            }
            is ResultOf.Failure -> ObraRexQuotasResult.Failure
        }
    }
}
