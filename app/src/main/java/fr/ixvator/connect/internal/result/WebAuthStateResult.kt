/*
 * Pairs the sign-in or sign-out flow type with its outcome.
 */
package fr.ixvator.connect.internal.result

import fr.ixvator.connect.internal.entities.WebAuthFlow

internal data class WebAuthStateResult(
    val resultType: WebAuthFlow.ResultType,
    val stateResult: WebAuthFlow.StateResult
)
