/*
 * Enumerates two states, IN_PROGRESS and VALID, with no extra data or behavior.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

enum class ColorState {
    IN_PROGRESS,
    VALID
}
