/*
 * Holds three empty composable content lambdas, two taking a ColumnScope receiver and one a
 * RowScope receiver, so each can fill a column or row slot without drawing anything. Each value
 * wraps its body with composableLambdaInstance under a fixed integer key and casts the result to a
 * plain three-argument function type. Inside, the changed bits and the composer's skipping state
 * decide whether to skip the group or run the body. The body only opens and closes a trace event
 * under the same key.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Being an object, each lambda is built once on first access, and that same instance is handed to
 * every caller afterwards.
 */
internal object `ComposableSingletons$ContactFormContentKt` {

    // Empty slot content: skips when nothing changed, otherwise only traces.
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1370591502,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // With changed = 16, 16 and 0x51 is 16, so the group is skipped while the
                    // composer is skipping; with changed = 17 the result is 17 and the body runs.
                    composer.skipToGroupEnd()
                } else {
                    // Checking first keeps the label string and the trace call out of ordinary
                    // runs when no trace is being recorded.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1370591502,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormContentKt.lambda-1.<anonymous> (ContactFormContent.kt:34)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Same flow as lambda_1 with its own key, but the RowScope receiver lets it fill row slots.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1890241860,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1890241860,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormContentKt.lambda-2.<anonymous> (ContactFormContent.kt:35)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<RowScope, Composer, Int, Unit>

    internal val lambda_3: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            261829540,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            261829540,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormContentKt.lambda-3.<anonymous> (ContactFormContent.kt:36)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
