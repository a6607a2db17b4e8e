/*
 * Models the apply button as idle (holding the user event it fires), loading, or disabled.
 */
package fr.ixvator.features.jobmultiapply.model

sealed class JobMultiApplyButtonState {

    data class Idle(val event: JobMultiApplyEvent.User) : JobMultiApplyButtonState()

    object Loading : JobMultiApplyButtonState()

    object Disabled : JobMultiApplyButtonState()

}
