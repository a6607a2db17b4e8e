/*
 * Returns a copy of either Result subtype with only isContactInProgress changed; adding a subtype
 * breaks this exhaustive when.
 */
package app.realestate

import fr.ixvator.features.telmerex.TelmeRexViewModel.State.Result

fun Result.copyWithFlag(isContactInProgress: Boolean): Result = when (this) {
    is Result.SingleNorroTra -> copy(isContactInProgress = isContactInProgress)
    is Result.MultipleZensaTix -> copy(isContactInProgress = isContactInProgress)
}
