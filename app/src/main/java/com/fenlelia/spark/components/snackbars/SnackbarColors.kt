/*
 * Supplies a snackbar's background color, read from SparkTheme while composing so it follows the
 * active theme. Being sealed, the class admits only the objects declared here, and each one
 * overrides the single composable getter with a different theme container color.
 */
package com.fenlelia.spark.components.snackbars

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

public sealed class SnackbarColors {

    /**
     * The getter is pinned to the JVM name getBaseColor here and in every override, and the
     * suppression allows JvmName on this overridable member.
     */
    @get:Composable
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getBaseColor")
    public abstract val baseColor: Color

    public object Default : SnackbarColors() {
        override val baseColor: Color
            @Composable
            @Suppress("INAPPLICABLE_JVM_NAME")
            @JvmName("getBaseColor")
            get() = SparkTheme.colors.supportContainer
    }

    public object Error : SnackbarColors() {
        override val baseColor: Color
            @Composable
            @Suppress("INAPPLICABLE_JVM_NAME")
            @JvmName("getBaseColor")
            get() = SparkTheme.colors.errorContainer
    }

    public object Valid : SnackbarColors() {
        override val baseColor: Color
            @Composable
            @Suppress("INAPPLICABLE_JVM_NAME")
            @JvmName("getBaseColor")
            get() = SparkTheme.colors.successContainer
    }
}
