/*
 * Holds a boolean, a Modifier, a composable lambda and stored flags. As a function of a Composer
 * and an Integer, it passes them in that order to one of two composables. Mode 0 calls
 * DashboardComposables.SurfaceContainer, and any other mode calls
 * TextInputFieldsKt.animatedVisibility.
 */
package app.ui.compose14;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.binding3.TextInputFieldsKt;
import app.ui.compose15.DashboardComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposableInvoker implements Function2 {
    public final int mode;
    /**
     * Passed first to whichever composable runs; this class never reads it itself.
     */
    public final boolean enabled;
    public final Modifier state;
    public final ComposableLambda target;
    public final int flags;

    public ConditionalComposableInvoker(int flags, int mode, ComposableLambda target, Modifier state, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        // On the next line the Integer argument is only given a getClass() call, so its value is
        // ignored and a null throws NullPointerException.
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                {
                    // Bit 0 is set on the stored flags before RecomposeScopeImplKt.z, so stored flags of 0 become
                    // 1.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    DashboardComposables.SurfaceContainer(enabled, state, target, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // The flags are handled as in mode 0; ORing with 1 leaves odd flags as they
                    // are, so 5 | 1 is still 5 and bit 0 ends up set either way.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TextInputFieldsKt.animatedVisibility(enabled, state, target, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
