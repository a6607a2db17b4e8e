/*
 * Pairs a visibility flag with the callback to run on takeout.
 */
package fr.ixvator.features.cyrenex.model

data class TakeoutUiModel(
    val visible: Boolean,
    val onTakeout: () -> Unit
)
