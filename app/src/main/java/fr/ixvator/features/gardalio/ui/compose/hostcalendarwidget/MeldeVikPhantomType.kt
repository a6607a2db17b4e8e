/*
 * Enumerates five phantom types: NONE, plus start and end variants.
 */
package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

internal enum class MeldeVikPhantomType {
    NONE,
    START_NORMAL,
    START_LAST,
    END_NORMAL,
    END_FIRST
}
