/*
 * Holds one shared composable lambda taking a Modifier whose empty body draws no UI at all.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ComposableSingletonsModalScaffoldKt9:
        @Composable
        (modifier: Modifier) -> Unit =
    { }
