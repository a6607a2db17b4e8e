/*
 * Holds the toolbar's progress fraction and nullable visibility flags, where null hides.
 */
package fr.ixvator.features.garnotec.ui.views.toolbar

data class ToolbarState(
    val progressBarStep: Float = 0f,
    val showProgressBar: Boolean? = null,
    val showCloseButton: Boolean? = null,
)
