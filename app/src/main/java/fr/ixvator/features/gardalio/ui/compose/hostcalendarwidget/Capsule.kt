package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A capsule shape drawn behind a selected date.
 * It is either the start, the middle or the end of a selection.
 */
sealed interface Capsule {
    val rect: RoundRect

    /**
     * Covers the right half of the cell, rounded on its left side.
     */
    data class CapsuleStart(
        private val size: Size,
        private val cornerRadius: CornerRadius,
    ) : Capsule {
        override val rect: RoundRect
            get() {
                // A 2 px gap sits between the start capsule and the cell's horizontal centre.
                val padding = 2
                return RoundRect(
                    left = padding + ceil(size.width) / 2f,
                    top = 0f,
                    right = size.width,
                    bottom = size.height,
                    topLeftCornerRadius = cornerRadius,
                    bottomLeftCornerRadius = cornerRadius,
                )
            }
    }

    /**
     * Draws a rectangle that takes the whole cell space.
     * Round corners are not visible here.
     */
    data class CapsuleMiddle(private val size: Size) : Capsule {
        /**
         * With no corner radius set, the capsule fills the cell edge to edge so neighbouring
         * middle days join up.
         */
        override val rect: RoundRect
            get() = RoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
            )
    }

    /**
     * Covers the left half of the cell, rounded on its right side.
     */
    data class CapsuleEnd(
        val size: Size,
        val cornerRadius: CornerRadius,
    ) : Capsule {
        override val rect: RoundRect
            get() {
                val padding = 2
                return RoundRect(
                    left = 0f,
                    top = 0f,
                    right = floor(size.width) / 2 - padding.toFloat(),
                    bottom = size.height,
                    topRightCornerRadius = cornerRadius,
                    bottomRightCornerRadius = cornerRadius,
                )
            }
    }
}
