/*
 * Holds one shared composable lambda run inside a RowScope that adds no children to the row.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val ComposableSingletonsModalScaffoldKt4:
        @Composable
        RowScope.() -> Unit =
    { }
