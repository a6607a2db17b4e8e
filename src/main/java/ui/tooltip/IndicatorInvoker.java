/*
 * Renders an indicator through B1_2.b using a stored config, text, size and enabled flag, unless
 * the composer reports that it can skip this group.
 */
package ui.tooltip;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.google.android.gms.internal.measurement.B1_2;
import app.buttonconfig.ButtonState;
import app.buttonsize.ButtonSize;
import kotlin.jvm.functions.Function2;

public final class IndicatorInvoker implements Function2 {
    public final boolean enabled;
    public final String text;
    public final ButtonState config;
    public final OrderDetailsStepActionSerializer size;


    public IndicatorInvoker(ButtonState config, String text, OrderDetailsStepActionSerializer size, boolean enabled) {
        this.config = config;
        this.text = text;
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits of changed decide whether skipping is allowed. changed 2 gives (2 & 3)
        // == 2, so the first argument is false and the composer may skip. changed 3 passes true,
        // and its low bit is 1.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The stored size is converted to a ButtonSize before the call, and null, 0L, 0 and 12
            // fill the remaining arguments.
            ButtonSize buttonSize = this.size.toButtonSize();
            B1_2.b(this.config, this.text, null, 0L, buttonSize, this.enabled, composerImpl, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
