package fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

/**
 * Defines colors per day, depending on the type of the day
 * @property background background of each day
 * @property text text of each day
 * @property borders borders of each day for the date selection mode
 * @property capsules bookings capsules colors
 * @property currentDayIndicator color of the indicator used to highlight the current day
 */
data class MeldeVikColors(
    val background: MeldeVikDayColorsSet,
    val text: MeldeVikDayColorsSet,
    val borders: MeldeVikDayColorsSet,
    val capsules: MeldeVikCapsuleColorSet,
    val currentDayIndicator: Color
) {
    /**
     * Defines colors of each day, depending on his state
     * @property standard color when the day is not disabled or selected
     * @property disabled color when the day is disabled
     * @property selected color when the day is selected
     */
    data class MeldeVikDayColorsSet(
        val standard: Color,
        val disabled: Color,
        val selected: Color
    )

    /**
     * Defines colors of capsules depending on their type
     * @property bookingApproved color for approved booking capsule
     * @property bookingWaiting color for pending booking capsule
     * @property error color for booking capsule which have errors
     * @property imported color for booking capsule which have been imported
     * @property past color for booking capsule in the past
     */
    data class MeldeVikCapsuleColorSet(
        val bookingApproved: Color,
        val bookingWaiting: Color,
        val error: Color,
        val imported: Color,
        val past: Color
    )

    companion object {
        /**
         * This must be called from a composable, because it reads SparkTheme.colors from the
         * current theme.
         */
        @Composable
        fun default(): MeldeVikColors {
            // The same colors instance is rebuilt on each call, so theme changes show up on
            // recomposition.
            return MeldeVikColors(
                background = MeldeVikDayColorsSet(
                    standard = SparkTheme.colors.surface,
                    selected = SparkTheme.colors.mainContainer,
                    disabled = SparkTheme.colors.neutralContainer
                ),
                text = MeldeVikDayColorsSet(
                    standard = SparkTheme.colors.onSurface,
                    selected = SparkTheme.colors.onMainContainer,
                    disabled = SparkTheme.colors.neutral
                ),
                borders = MeldeVikDayColorsSet(
                    disabled = SparkTheme.colors.outline,
                    standard = SparkTheme.colors.outline,
                    selected = SparkTheme.colors.onMainContainer
                ),
                capsules = MeldeVikCapsuleColorSet(
                    bookingApproved = SparkTheme.colors.successContainer,
                    bookingWaiting = SparkTheme.colors.infoContainer,
                    error = SparkTheme.colors.errorContainer,
                    imported = SparkTheme.colors.alertContainer,
                    past = SparkTheme.colors.surface
                ),
                currentDayIndicator = SparkTheme.colors.basic
            )
        }
    }
}
