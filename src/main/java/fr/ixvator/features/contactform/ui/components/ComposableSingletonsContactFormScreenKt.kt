/*
 * Keeps two shared empty composable lambdas, both with a ColumnScope receiver, each created by
 * composableLambdaInstance under its own key. A call skips the group when the changed bits and the
 * composer state allow it. Otherwise it runs a body that only opens and closes a trace event
 * tagged with that key.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * As an object it builds both values once, on first access.
 */
internal object `ComposableSingletons$ContactFormScreenKt` {

    // Empty slot content: skips when nothing changed, otherwise only traces.
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1431917726,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // With changed = 16 the masked value equals 16 and the group is skipped if the
                    // composer is skipping; changed = 17 masks to 17, so the body runs.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1431917726,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormScreenKt.lambda-1.<anonymous> (ContactFormScreen.kt:29)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * Same receiver and flow as lambda_1; only the key and trace label differ, so it is a distinct
     * instance.
     */
    internal val lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1716676460,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1716676460,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormScreenKt.lambda-2.<anonymous> (ContactFormScreen.kt:30)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
