/*
 * Two states for a submit button: enabled or disabled.
 */
package fr.ixvator.libraries.dalrotix.entities

sealed class SubmitButtonState {
    object Enabled : SubmitButtonState()
    object Disabled : SubmitButtonState()
}
