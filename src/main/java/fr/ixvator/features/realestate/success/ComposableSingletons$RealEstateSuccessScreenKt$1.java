/*
 * Holds a composable content lambda that draws nothing, kept as one shared INSTANCE that
 * ComposableSingletons$RealEstateSuccessScreenKt wraps into lambda_1. Its typed body only opens
 * and closes a trace section, and only while tracing is active.
 */
package fr.ixvator.features.realestate.success;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ComposableSingletons$RealEstateSuccessScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$RealEstateSuccessScreenKt$1 INSTANCE = new ComposableSingletons$RealEstateSuccessScreenKt$1();

    /**
     * Generic Function2 entry point: casts the first argument to Composer, unboxes the second from
     * a Number, delegates to the typed invoke and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Composable content that emits nothing.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // The group is skipped only when both the masked flags and the composer allow it;
        // otherwise only the trace calls below run.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(598913403, changed, -1,
                        "fr.ixvator.features.realestate.success.ComposableSingletons$RealEstateSuccessScreenKt.lambda-1.<anonymous> (RealEstateSuccessScreen.kt:40)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public ComposableSingletons$RealEstateSuccessScreenKt$1() {
        super(2);
    }
}
