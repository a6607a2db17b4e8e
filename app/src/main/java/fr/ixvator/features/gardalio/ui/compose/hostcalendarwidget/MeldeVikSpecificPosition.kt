/*
 * Enumerates the four edge rows and columns of a grid.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

enum class MeldeVikSpecificPosition {
    FIRST_ROW,
    LAST_ROW,
    FIRST_COLUMN,
    LAST_COLUMN
}
