/*
 * Holds two composable lambdas, each created once when the object initializes around a singleton
 * block instance, so callers can reuse the same ColumnScope content rather than build new lambdas.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the typography content.
object `ComposableSingletons$TypeKt` {
    /**
     * The unchecked cast treats the result as a function of a ColumnScope receiver, a Composer and
     * an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-1280223945, false, `ComposableSingletons$TypeKt$1`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Built like lambda_1 but from the second block instance, with tracking turned off.
     */
    @Suppress("UNCHECKED_CAST")
    internal var lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-2010851012, false, `ComposableSingletons$TypeKt$2`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>
}
