/*
 * Exposes two ready-made composable lambdas, one for a RowScope and one for a ColumnScope, each
 * wrapping a companion class's INSTANCE and cast to a plain Function3 so callers can pass the
 * Composer and an Int.
 */
package com.fenlelia.spark.components.drawer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the drawer's composable lambdas as shared singletons instead of recreating them on each call
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ModalNavigationDrawerKt` {
    /**
     * Built untracked (the false argument); the unchecked cast assumes the wrapped INSTANCE
     * accepts a RowScope receiver.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            2047880741,
            false,
            `ComposableSingletons$ModalNavigationDrawerKt$1`.INSTANCE,
        ) as Function3<RowScope, Composer, Int, Unit>
    /**
     * Mirrors lambda_1, but with a distinct key and a ColumnScope receiver.
     */
    internal val lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1699093463,
            false,
            `ComposableSingletons$ModalNavigationDrawerKt$2`.INSTANCE,
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
