/*
 * Three button states; only Idle carries a User event, while Disabled and Loading hold no data.
 */
package fr.ixvator.libraries.multiapply.model

sealed class MultiApplyButtonState {
    object Disabled : MultiApplyButtonState()
    data class Idle(val event: MultiApplyEvent.User) : MultiApplyButtonState()
    object Loading : MultiApplyButtonState()
}
