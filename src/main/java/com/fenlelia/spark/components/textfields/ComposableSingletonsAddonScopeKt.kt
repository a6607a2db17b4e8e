/*
 * Holds nine composable lambdas that are built once and then reused. Each property wraps a
 * separate INSTANCE object with composableLambdaInstance, then casts the result to a function type
 * whose receiver matches where the lambda is called: AnimatedVisibilityScope, AddonScope,
 * ColumnScope, or none. Kotlin creates all nine when the object is first accessed, so callers
 * share these instances instead of allocating new lambdas.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the addon scope, each bound to its precompiled lambda body.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AddonScopeKt` {
    /**
     * The unchecked cast, whose warning the Suppress silences, gives the generic lambda a
     * Function3 shape: the receiver first, then the Composer and Int change flags that the Compose
     * runtime passes to every composable lambda.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1584404935, false, `ComposableSingletons$AddonScopeKt$1`.INSTANCE)
            as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * This lambda has no receiver, so it takes only Composer and Int, hence Function2.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1877697405, false, `ComposableSingletons$AddonScopeKt$2`.INSTANCE)
            as Function2<Composer, Int, Unit>

    internal val lambda_3: Function3<AddonScope, Composer, Int, Unit> =
        composableLambdaInstance(-1481510849, false, `ComposableSingletons$AddonScopeKt$3`.INSTANCE)
            as Function3<AddonScope, Composer, Int, Unit>

    /**
     * Four of the nine lambdas take ColumnScope, so they can only be invoked inside a Column's
     * content.
     */
    internal val lambda_4: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-1368369908, false, `ComposableSingletons$AddonScopeKt$4`.INSTANCE)
            as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_5: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-1534841094, false, `ComposableSingletons$AddonScopeKt$5`.INSTANCE)
            as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_6: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(356111110, false, `ComposableSingletons$AddonScopeKt$6`.INSTANCE)
            as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_7: Function3<AddonScope, Composer, Int, Unit> =
        composableLambdaInstance(-1614329191, false, `ComposableSingletons$AddonScopeKt$7`.INSTANCE)
            as Function3<AddonScope, Composer, Int, Unit>

    internal val lambda_8: Function3<AddonScope, Composer, Int, Unit> =
        composableLambdaInstance(1307768739, false, `ComposableSingletons$AddonScopeKt$8`.INSTANCE)
            as Function3<AddonScope, Composer, Int, Unit>

    internal val lambda_9: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(1516663216, false, `ComposableSingletons$AddonScopeKt$9`.INSTANCE)
            as Function3<ColumnScope, Composer, Int, Unit>
}
