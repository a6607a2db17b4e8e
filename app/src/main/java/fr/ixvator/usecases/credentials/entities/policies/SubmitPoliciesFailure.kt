/*
 * Sealed interface of two data-object failures; declaring them as data objects gives them readable
 * toString output.
 */
package fr.ixvator.usecases.credentials.entities.policies

sealed interface SubmitPoliciesFailure {
    data object Network : SubmitPoliciesFailure
    data object Technical : SubmitPoliciesFailure
}
