package app.ui.compose14;

import L0.w_2;
import T0.e_2;
import Y0.r_2;
import androidx.compose.runtime.Composer;
import app.binding3.TextInputFieldsKt;
import app.ui.compose15.DashboardComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards the enabled flag, the state and the target; mode 0 draws a
 * surface container, and any other value draws an animated visibility.
 */
public final class ConditionalComposableInvoker implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final r_2 state;
    public final e_2 target;
    public final int flags;

    public ConditionalComposableInvoker(int flags, int mode, e_2 target, r_2 state, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
        this.state = state;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                {
                    // Bit 0 is set on the stored flags before w_2.z, so stored flags of 0 become
                    // 1.
                    int updatedFlags = w_2.z(flags | 1);
                    DashboardComposables.SurfaceContainer(enabled, state, target, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = w_2.z(flags | 1);
                    TextInputFieldsKt.animatedVisibility(enabled, state, target, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
