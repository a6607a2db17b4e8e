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
     * This padding is applied around ICON_SIZE, so the icon and its padding fill FULL_ITEM_SIZE.
     */
    val ICON_PADDING = 8.dp
}
