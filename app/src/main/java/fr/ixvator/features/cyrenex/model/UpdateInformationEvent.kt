/*
 * Closed set of form success, form failure and takeout failure outcomes.
 */
package fr.ixvator.features.cyrenex.model

sealed class UpdateInformationEvent {
    data object FormSuccess : UpdateInformationEvent()
    data object FormFailure : UpdateInformationEvent()
    data object TakeoutFailure : UpdateInformationEvent()
}
