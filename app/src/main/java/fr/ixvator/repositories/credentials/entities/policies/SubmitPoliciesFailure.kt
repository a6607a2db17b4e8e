/*
 * Two failure outcomes for submitting policies, which a `when` can cover exhaustively.
 */
package fr.ixvator.repositories.credentials.entities.policies

sealed interface SubmitPoliciesFailure {
	data object Network : SubmitPoliciesFailure

	data object Technical : SubmitPoliciesFailure
}
