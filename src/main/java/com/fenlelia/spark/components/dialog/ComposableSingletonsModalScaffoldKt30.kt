/*
 * Holds one shared composable lambda that takes a Modifier, ignores it and emits nothing.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ComposableSingletonsModalScaffoldKt30:
        @Composable
        (modifier: Modifier) -> Unit =
    { }
