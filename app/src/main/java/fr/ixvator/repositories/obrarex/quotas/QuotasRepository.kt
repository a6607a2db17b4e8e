package fr.ixvator.repositories.obrarex.quotas

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse

/**
 * Failures are returned as a Throwable inside ResultOf rather than thrown, except for
 * cancellation.
 */
public interface QuotasRepository {
    /**
     * Get list of Consumptions
     * @return [ResultOf] the [ResultOf] with a [QuotasConsumptionsApiResponse]
     */
    public suspend fun getConsumptions(): ResultOf<QuotasConsumptionsApiResponse, Throwable>

    /**
     * Get a Status
     *
     * @param category the Category you want to use for get the Status
     * @return [ResultOf] the [ResultOf] with a [QuotasStatusApiResponse]
     */
    public suspend fun getStatus(category: Int): ResultOf<QuotasStatusApiResponse, Throwable>
}
