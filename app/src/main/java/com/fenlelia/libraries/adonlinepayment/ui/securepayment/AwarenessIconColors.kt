package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.contentColorFor
import com.fenlelia.spark.tokens.dim3

/**
 * An object that defines the icon's colors used by the [AwarenessIcon] in different states.
 */
sealed class AwarenessIconColors {

    /**
     * Represents the colors used for the icon in the default state.
     */
    object Default : AwarenessIconColors() {
        override val color: Color
            /**
             * Composable because the value is read from the current SparkTheme, so it follows the
             * active theme.
             */
            @Composable
            get() = SparkTheme.colors.surface
    }

    /**
     * Represents the colors used for the icon in the valid state.
     */
    object Valid : AwarenessIconColors() {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.successContainer

        override val contentColor: Color
            @Composable
            get() = SparkTheme.colors.onSuccessContainer
    }

    /**
     * Represents the colors used for the icon in the disabled state.
     */
    object Disabled : AwarenessIconColors() {
        override val color: Color
            @Composable
            get() = SparkTheme.colors.neutralContainer

        /**
         * Disabled content uses the dimmed support color instead of a color derived from the
         * neutral container.
         */
        override val contentColor: Color
            @Composable
            get() = SparkTheme.colors.support.dim3
    }

    /**
     * The color utilized as the background of the icon's container.
     */
    @get:Composable
    abstract val color: Color

    /**
     * The color used for the content of the icon.
     */
    open val contentColor: Color
        /**
         * Unless a state overrides it, the content color is derived from its container color, as
         * in Default. Valid and Disabled set their own.
         */
        @Composable
        get() = contentColorFor(color)
}
