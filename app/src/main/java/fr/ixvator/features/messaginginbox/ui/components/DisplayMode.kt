/*
 * Names the two layout variants, compact and expanded, for messaging inbox components.
 */
package fr.ixvator.features.messaginginbox.ui.components

internal enum class DisplayMode {
    COMPACT, EXPANDED
}
