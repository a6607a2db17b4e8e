/*
 * Pairs two flags, enabled and ignore, for the validation button.
 */
package fr.ixvator.features.searchcalendar

public data class ValidationButtonState(
    val enabled: Boolean,
    val ignore: Boolean,
)
