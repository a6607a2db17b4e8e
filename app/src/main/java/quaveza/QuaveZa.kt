/*
 * QuaveZaState that ties one listId to an EligibilityState.
 */
package quaveza

import eligibility.EligibilityState

data class QuaveZa(
    val listId: String,
    val eligibility: EligibilityState,
) : QuaveZaState
