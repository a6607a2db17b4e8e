/*
 * Holds one shared RowScope composable lambda whose body is empty, so the row gets no content.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalScaffoldKt6:
        @Composable
        RowScope.() -> Unit =
    { }
