/*
 * Single shared composable lambda that renders ConfirmVehicleUnavailabilityScreen with null as its
 * first argument. The holder class wraps INSTANCE in a composable lambda under the same key used
 * for tracing here, so callers reuse one object rather than creating a new lambda for each
 * composition.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt$1 extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt$1 INSTANCE = new ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt$1();

    public ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt$1() {
        super(2);
    }

    /**
     * Generic Function2 entry point: unboxes the change flags and delegates to the composable
     * invoke below.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer $composer, int $changed) {
        // The body runs unless the change flags report nothing changed while the composer is
        // skipping; in that case the whole group is skipped.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Trace events bracket the call only while a composition trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5056703, $changed, -1, "fr.ixvator.features.vehicleavailability.ui.availability.deny.ComposableSingletons$ConfirmVehicleUnavailabilityFragmentKt.lambda-1.<anonymous> (ConfirmVehicleUnavailabilityFragment.kt:58)");
            }
            ConfirmVehicleUnavailabilityScreenKt.ConfirmVehicleUnavailabilityScreen(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
