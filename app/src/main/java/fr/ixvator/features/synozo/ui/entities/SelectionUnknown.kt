/*
 * Holds two selection constants, NC and UNKNOWN, in that order.
 */
package fr.ixvator.features.synozo.ui.entities

enum class SelectionUnknown {
    NC,
    UNKNOWN,
}
