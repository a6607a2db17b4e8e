package fr.ixvator.usecases.obrarex.quotas

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.obrarex.quotas.consumptions.ObraRexConsumptionsError
import fr.ixvator.usecases.obrarex.quotas.consumptions.models.ObraRexConsumptions

/**
 * Allows access to the obrarex quotas
 */
public interface ObraRexQuotasUseCase {

    /**
     * Returns the obrarex quotas
     */
    public suspend fun getStatus(
        category: Int,
    ): ObraRexQuotasResult

    /**
     * Returns the consumption of quotas
     */
    public suspend fun getConsumptions(): ResultOf<ObraRexConsumptions, ObraRexConsumptionsError>
}
