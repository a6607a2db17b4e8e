/*
 * Supplies a default placeholder composable that draws nothing when invoked.
 */
package com.fenlelia.spark.components.image

import androidx.compose.runtime.Composable

object ImageDefaults {
    val placeholder: @Composable () -> Unit = {
    }
}
