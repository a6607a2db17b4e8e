/*
 * Supplies three shared do-nothing content lambdas for slot parameters: lambda_1 and lambda_3 take
 * a ColumnScope receiver and lambda_2 takes a RowScope receiver. Each one is created through
 * composableLambdaInstance with its own integer key, and that key is reused when the body reports
 * a trace event. At call time a lambda skips its group when the changed bits match and the
 * composer is skipping. Otherwise it runs an empty body bracketed by a trace start and end.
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
 * Object initialization runs once, so the three values keep their identity across every
 * composition that reads them.
 */
internal object `ComposableSingletons$ContactFormMessagePageKt` {

    // Empty slot content: skips when nothing changed, otherwise only traces.
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -1867651329,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Skipping ends the current group without running the body; the check (changed
                    // and 0x51) == 16 holds for changed = 16 or 20 but fails for 0 or 17.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1867651329,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormMessagePageKt.lambda-1.<anonymous> (ContactFormMessagePage.kt:43)",
                        )
                    }
                    // The end is guarded by its own check, so an end event is only sent while a
                    // trace is in progress, pairing with the start above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>

    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            585635573,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            585635573,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormMessagePageKt.lambda-2.<anonymous> (ContactFormMessagePage.kt:44)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<RowScope, Composer, Int, Unit>

    /**
     * Shares lambda_1's receiver type but has a different key, so it is a separate instance.
     */
    internal val lambda_3: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1967885581,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1967885581,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormMessagePageKt.lambda-3.<anonymous> (ContactFormMessagePage.kt:45)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
