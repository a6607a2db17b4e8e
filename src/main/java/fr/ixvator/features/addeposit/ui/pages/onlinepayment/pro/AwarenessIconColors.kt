/*
 * Picks an awareness icon's background and content colours from the Brikke theme, with one fixed
 * object per look.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import androidx.compose.material.ContentAlpha
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import fr.ixvator.libraries.compose.BrikkeTheme

sealed class AwarenessIconColors {

    /**
     * Derives the content colour from the background through contentColorFor, so Default gets
     * whatever the theme pairs with surface. Valid and Disabled replace this with explicit theme
     * colours.
     */
    @Composable
    open fun contentColor(): Color = contentColorFor(backgroundColor = color())

    @Composable
    abstract fun color(): Color

    object Default : AwarenessIconColors() {
        @Composable
        override fun color(): Color = BrikkeTheme.colors.surface
    }

    object Valid : AwarenessIconColors() {
        @Composable
        override fun color(): Color = BrikkeTheme.colors.validContainer

        @Composable
        override fun contentColor(): Color = BrikkeTheme.colors.onValidContainer
    }

    object Disabled : AwarenessIconColors() {
        @Composable
        override fun color(): Color = BrikkeTheme.colors.secondaryContainer

        /**
         * Uses the secondary colour at the Material disabled alpha, so the icon content reads
         * dimmer than in the other variants.
         */
        @Composable
        override fun contentColor(): Color = BrikkeTheme.colors.secondary.copy(alpha = ContentAlpha.disabled)
    }
}
