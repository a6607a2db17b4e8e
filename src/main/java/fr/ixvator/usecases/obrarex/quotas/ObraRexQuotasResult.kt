/*
 * Outcome of a quota status check: both success cases throw ObraRexQuotasException from their
 * constructors unless the action's blocking flag matches them, and Failure carries no data.
 */
package fr.ixvator.usecases.obrarex.quotas

import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotas

public sealed class ObraRexQuotasResult {
    public data class WithinLimits(val quotas: ObraRexQuotas) : ObraRexQuotasResult() {
        init {
            if (quotas.action.blocking) throw ObraRexQuotasException()
        }
    }

    public data class LimitReached(val quotas: ObraRexQuotas) : ObraRexQuotasResult() {
        init {
            if (!quotas.action.blocking) throw ObraRexQuotasException()
        }
    }

    public data object Failure : ObraRexQuotasResult()
}
