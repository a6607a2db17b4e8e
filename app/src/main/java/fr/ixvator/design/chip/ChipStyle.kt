/*
 * Restricts Int values marked with @ChipStyle to the seven chip style constants, so lint can flag
 * other values. SOURCE retention keeps it out of the compiled class.
 */
package fr.ixvator.design.chip

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * Augmented IntDef for ChipStyle
 *
 * @see androidx.annotation.IntDef
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    CHIPSTYLE_PLAIN,
    CHIPSTYLE_PLAIN_ICON_LEFT,
    CHIPSTYLE_OUTLINED,
    CHIPSTYLE_OUTLINED_ICON_LEFT,
    CHIPSTYLE_OUTLINED_ICON_RIGHT,
    CHIPSTYLE_OUTLINED_BADGE_RIGHT,
    CHIPSTYLE_OUTLINED_BUTTON_LEFT
)
annotation class ChipStyle
