/*
 * Sealed failure cases for a KPI lookup; it is not itself a Throwable, and UnknownError wraps one.
 */
package fr.ixvator.domains.purchase.models

sealed class CancellationKpiException {
    data object NotEligibleToSanctions : CancellationKpiException()

    data class UnknownError(
        val throwable: Throwable,
    ) : CancellationKpiException()
}
