/*
 * Defines three empty composable lambdas kept as shared values, shaped as receiver functions on
 * ColumnScope or RowScope so they fit column and row slot parameters. Each is registered with
 * composableLambdaInstance under a distinct key and stored after a cast to Function3. When
 * invoked, a lambda reads the changed flags and the composer's skipping state to either skip its
 * group or run its body. The body does nothing except bracket itself with trace events labelled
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
 * Values are initialized once, when the object is first used, and then reused as they are.
 */
internal object `ComposableSingletons$ContactFormPagerKt` {

    // Empty slot content: skips when nothing changed, otherwise only traces.
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(
            1884694476,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The first argument repeats the key given to composableLambdaInstance,
                        // and changed is forwarded so the trace records the flags this call
                        // received.
                        traceEventStart(
                            1884694476,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormPagerKt.lambda-1.<anonymous> (ContactFormPager.kt:33)",
                        )
                    }
                    // No content is emitted between start and end, so the traced span covers only
                    // the empty body.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>

    /**
     * A RowScope variant with the same skip-or-trace flow.
     */
    internal val lambda_2: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(
            -614289598,
            false,
            { _: RowScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -614289598,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormPagerKt.lambda-2.<anonymous> (ContactFormPager.kt:34)",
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
            -1785408678,
            false,
            { _: ColumnScope, composer: Composer, changed: Int ->
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // For changed = 16 the masked value is 16, so this skip happens when the
                    // composer is also skipping; for changed = 1 it is 1 and the body runs.
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1785408678,
                            changed,
                            -1,
                            "fr.ixvator.features.contactform.ui.components.ComposableSingletons\$ContactFormPagerKt.lambda-3.<anonymous> (ContactFormPager.kt:35)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            },
        ) as Function3<ColumnScope, Composer, Int, Unit>
}
