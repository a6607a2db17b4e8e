package fr.ixvator.features.adoptions.ui.compose.optionscard.description

/**
 * Used to determine the gradiant position
 */
sealed interface GradiantBrushPosition {
    /**
     * The gradiant goes from bottom to top
     */
    data object BottomToTop : GradiantBrushPosition

    /**
     * The gradiant goes from top to bottom
     */
    data object TopToBottom : GradiantBrushPosition
}
