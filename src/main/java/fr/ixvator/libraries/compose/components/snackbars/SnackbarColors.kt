/*
 * A closed set of snackbar colour schemes. Each object reads its base colour from the current
 * BrikkeTheme at composition, so it follows theme changes.
 */
package fr.ixvator.libraries.compose.components.snackbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import fr.ixvator.libraries.compose.BrikkeTheme

sealed class SnackbarColors {
    /**
     * JvmName fixes the composable getter's JVM name to getBaseColor. The suppression allows that
     * annotation on this abstract member and on its overrides.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getBaseColor")
    @get:Composable
    abstract val baseColor: Color

    object Default : SnackbarColors() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("getBaseColor")
        override val baseColor: Color
            @Composable get() = BrikkeTheme.colors.secondaryContainer
    }

    object Error : SnackbarColors() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("getBaseColor")
        override val baseColor: Color
            @Composable get() = BrikkeTheme.colors.errorContainer
    }

    object Valid : SnackbarColors() {
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("getBaseColor")
        override val baseColor: Color
            @Composable get() = BrikkeTheme.colors.validContainer
    }
}
