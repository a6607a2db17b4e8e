/*
 * Holds ten composable lambdas, each created once when the object is first accessed and reused
 * afterwards, so callers get the same instance every time. Each field wraps a body object of the
 * matching name-suffixed type through composableLambdaInstance and is typed by the receiver its
 * body expects. Fields one to nine repeat in threes with a Modifier, a BoxScope and a RowScope
 * receiver; the tenth takes a ColumnScope. Fields depend only on their body objects, not on each
 * other.
 */
package com.fenlelia.spark.components.toggles

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * composableLambdaInstance returns a ComposableLambda, so each field needs an unchecked cast to
 * Function3; this suppression silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SparkToggleLabelledContainerKt` {
    /**
     * Each wrapper takes a fixed integer key, tracking turned off, and the body object's INSTANCE.
     * Body suffixes do not follow field numbers: this field wraps body one, but fields two to nine
     * wrap bodies three to ten.
     */
    internal val lambda_1: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(-1551050076, false, `ComposableSingletons$SparkToggleLabelledContainerKt$1`.INSTANCE) as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_2: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(1604469880, false, `ComposableSingletons$SparkToggleLabelledContainerKt$3`.INSTANCE) as Function3<BoxScope, Composer, Int, Unit>

    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1015521111, false, `ComposableSingletons$SparkToggleLabelledContainerKt$4`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_4: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(-1993114149, false, `ComposableSingletons$SparkToggleLabelledContainerKt$5`.INSTANCE) as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_5: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(-1785347409, false, `ComposableSingletons$SparkToggleLabelledContainerKt$6`.INSTANCE) as Function3<BoxScope, Composer, Int, Unit>

    internal val lambda_6: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1549112992, false, `ComposableSingletons$SparkToggleLabelledContainerKt$7`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_7: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(-1983343588, false, `ComposableSingletons$SparkToggleLabelledContainerKt$8`.INSTANCE) as Function3<Modifier, Composer, Int, Unit>

    internal val lambda_8: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(-1775576848, false, `ComposableSingletons$SparkToggleLabelledContainerKt$9`.INSTANCE) as Function3<BoxScope, Composer, Int, Unit>

    internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1558883553, false, `ComposableSingletons$SparkToggleLabelledContainerKt$10`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Wraps body two rather than ten, so renumbering fields must leave each field paired with its
     * body object.
     */
    internal val lambda_10: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-1853285164, false, `ComposableSingletons$SparkToggleLabelledContainerKt$2`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>
}
