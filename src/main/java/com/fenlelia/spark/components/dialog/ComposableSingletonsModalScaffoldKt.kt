/*
 * Holds thirty composable lambda instances that the modal scaffold's slots share. Each field wraps
 * a body object in composableLambdaInstance with a fixed key and tracked set to false, then casts
 * the result to the slot's function type. Seven take no arguments, fourteen take a Modifier, five
 * use a RowScope receiver, two take PaddingValues and two use a ColumnScope receiver. A Kotlin
 * object initializes every field on first access, so reading any one field creates all thirty.
 * Later reads return the same instances, which keeps each slot lambda's identity stable across
 * recompositions.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Shared, untracked composable lambda instances used by the modal scaffold.
internal object `ComposableSingletons$ModalScaffoldKt` {

    /**
     * With tracked set to false, the instance records no recompose scopes of its own, so it is not
     * invalidated on its own. Every key in this object differs from every other field's key.
     */
    internal val lambda_1: @[Composable] () -> Unit = composableLambdaInstance(
        key = -148348662,
        tracked = false,
        ModalScaffoldLambda1,
    ) as @Composable () -> Unit

    /**
     * Field numbers do not follow body numbers: lambda_2 wraps ModalScaffoldLambda12, so find a
     * body by the name passed here.
     */
    internal val lambda_2: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = 126230143, tracked = false, ModalScaffoldLambda12) as @Composable (Modifier) -> Unit

    /**
     * The cast changes only the static type, so the wrapped body must really accept the Modifier
     * that callers pass in.
     */
    internal val lambda_3: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -1526541587, tracked = false, ModalScaffoldLambda23) as @Composable (Modifier) -> Unit

    /**
     * Same no-argument shape as lambda_1 but a different key and body.
     */
    internal val lambda_4: @[Composable] () -> Unit = composableLambdaInstance(
        key = 1045586659,
        tracked = false,
        ModalScaffoldLambda25,
    ) as @Composable () -> Unit

    internal val lambda_5: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -885218610, tracked = false, ModalScaffoldLambda26) as @Composable (Modifier) -> Unit

    internal val lambda_6: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -1908365152, tracked = false, ModalScaffoldLambda27) as @Composable (Modifier) -> Unit

    /**
     * The no-argument fields hold slot content that needs no input from the scaffold.
     */
    internal val lambda_7: @[Composable] () -> Unit = composableLambdaInstance(
        key = -1882380206,
        tracked = false,
        ModalScaffoldLambda28,
    ) as @Composable () -> Unit

    /**
     * RowScope receiver: whoever invokes this must supply a Row's scope, so the body can use
     * row-only modifiers.
     */
    internal val lambda_8: @[Composable] (RowScope.() -> Unit) =
        composableLambdaInstance(key = 785713573, tracked = false, ModalScaffoldLambda29) as @Composable RowScope.() -> Unit

    internal val lambda_9: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -524953647, tracked = false, ModalScaffoldLambda30) as @Composable (Modifier) -> Unit

    /**
     * lambda_10 wraps ModalScaffoldLambda2, another case where the field and body numbers differ.
     */
    internal val lambda_10: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = 2117241919, tracked = false, ModalScaffoldLambda2) as @Composable (Modifier) -> Unit

    internal val lambda_11: @[Composable] () -> Unit = composableLambdaInstance(
        key = -1372192051,
        tracked = false,
        ModalScaffoldLambda3,
    ) as @Composable () -> Unit

    /**
     * Another RowScope slot, with the same calling rule as lambda_8.
     */
    internal val lambda_12: @[Composable] (RowScope.() -> Unit) =
        composableLambdaInstance(key = -265663526, tracked = false, ModalScaffoldLambda4) as @Composable RowScope.() -> Unit

    internal val lambda_13: @[Composable] () -> Unit = composableLambdaInstance(
        key = 55656443,
        tracked = false,
        ModalScaffoldLambda5,
    ) as @Composable () -> Unit

    /**
     * RowScope slot, shaped like lambda_8 and lambda_12 but with a different body.
     */
    internal val lambda_14: @[Composable] (RowScope.() -> Unit) =
        composableLambdaInstance(key = -521490226, tracked = false, ModalScaffoldLambda6) as @Composable RowScope.() -> Unit

    internal val lambda_15: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -1764757385, tracked = false, ModalScaffoldLambda7) as @Composable (Modifier) -> Unit

    internal val lambda_16: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -545258679, tracked = false, ModalScaffoldLambda8) as @Composable (Modifier) -> Unit

    internal val lambda_17: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = 1717013815, tracked = false, ModalScaffoldLambda9) as @Composable (Modifier) -> Unit

    internal val lambda_18: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -1817489527, tracked = false, ModalScaffoldLambda10) as @Composable (Modifier) -> Unit

    /**
     * No-argument slot backed by ModalScaffoldLambda11.
     */
    internal val lambda_19: @[Composable] () -> Unit = composableLambdaInstance(
        key = -1264745541,
        tracked = false,
        ModalScaffoldLambda11,
    ) as @Composable () -> Unit

    /**
     * RowScope slot; ModalScaffoldLambda12 is skipped here because lambda_2 already uses it.
     */
    internal val lambda_20: @[Composable] (RowScope.() -> Unit) =
        composableLambdaInstance(key = -869694002, tracked = false, ModalScaffoldLambda13) as @Composable RowScope.() -> Unit

    internal val lambda_21: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -1523533511, tracked = false, ModalScaffoldLambda14) as @Composable (Modifier) -> Unit

    internal val lambda_22: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = 1909129624, tracked = false, ModalScaffoldLambda15) as @Composable (Modifier) -> Unit

    internal val lambda_23: @[Composable] () -> Unit = composableLambdaInstance(
        key = -2058717632,
        tracked = false,
        ModalScaffoldLambda16,
    ) as @Composable () -> Unit

    /**
     * The last RowScope slot in this object.
     */
    internal val lambda_24: @[Composable] (RowScope.() -> Unit) =
        composableLambdaInstance(key = 632431095, tracked = false, ModalScaffoldLambda17) as @Composable RowScope.() -> Unit

    /**
     * Takes the PaddingValues that the invoking layout computes, so the body can offset its
     * content by that padding.
     */
    internal val lambda_25: @[Composable] (PaddingValues) -> Unit =
        composableLambdaInstance(key = -903994533, tracked = false, ModalScaffoldLambda18) as @Composable (PaddingValues) -> Unit

    /**
     * ColumnScope receiver: this must be invoked inside a Column's scope.
     */
    internal val lambda_26: @[Composable] (ColumnScope.() -> Unit) =
        composableLambdaInstance(key = -1372462994, tracked = false, ModalScaffoldLambda19) as @Composable ColumnScope.() -> Unit

    internal val lambda_27: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = 1424649537, tracked = false, ModalScaffoldLambda20) as @Composable (Modifier) -> Unit

    internal val lambda_28: @[Composable] (Modifier) -> Unit =
        composableLambdaInstance(key = -2108436448, tracked = false, ModalScaffoldLambda21) as @Composable (Modifier) -> Unit

    /**
     * Second PaddingValues slot, with the same calling rule as lambda_25.
     */
    internal val lambda_29: @[Composable] (PaddingValues) -> Unit =
        composableLambdaInstance(key = -1018203549, tracked = false, ModalScaffoldLambda22) as @Composable (PaddingValues) -> Unit

    /**
     * Second ColumnScope slot; it wraps ModalScaffoldLambda24, which is out of sequence with its
     * neighbours.
     */
    internal val lambda_30: @[Composable] (ColumnScope.() -> Unit) =
        composableLambdaInstance(key = 2078729723, tracked = false, ModalScaffoldLambda24) as @Composable ColumnScope.() -> Unit
}
