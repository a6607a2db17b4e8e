package fr.ixvator.libraries.compose.common.icons

import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.IconSize

/**
 * Default values used for display a [RoundIcon]
 */
internal object RoundIconUIConstants {
    // Sizes
    val FULL_ITEM_SIZE = 32.dp
    val ICON_SIZE = IconSize.Small.size
    /**
     * This padding is applied inside ICON_SIZE, so it removes 16dp per axis from the drawn glyph.
     */
    val ICON_PADDING = 8.dp
}
