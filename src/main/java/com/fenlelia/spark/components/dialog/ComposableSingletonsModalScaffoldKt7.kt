/*
 * Holds one shared composable lambda that accepts a Modifier but applies it to nothing.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ComposableSingletonsModalScaffoldKt7:
        @Composable
        (modifier: Modifier) -> Unit =
    { }
