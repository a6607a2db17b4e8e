/*
 * Holds one shared composable lambda that receives a Modifier, leaves it unused and emits nothing.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ComposableSingletonsModalScaffoldKt8:
        @Composable
        (modifier: Modifier) -> Unit =
    { }
