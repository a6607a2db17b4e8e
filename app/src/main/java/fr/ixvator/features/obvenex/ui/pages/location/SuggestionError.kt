/*
 * Lists the two kinds of error a location suggestion can report.
 */
package fr.ixvator.features.obvenex.ui.pages.location

internal enum class SuggestionError {
    INVALID_ADDRESS,
    INVALID_LOCATION_RENTAL
}
