/*
 * Holds every argument of one GranularityHelper.ActionIconButton call so the call can be replayed
 * later from a two-argument function that receives only a Composer and a boxed changed value.
 * invoke unboxes that value, which throws if it is not an Integer, but passes the stored flags
 * instead. changedFlags gets its lowest bit set and goes through updateChangedFlags, while
 * changedFlags2 is passed as is.
 */
package ui.tooltip;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.lambdas.CornerShape;
import androidx.compose.ui.Modifier;
import app.ui4.GranularityHelper;
import app.interaction.ButtonInteractionSource;
import app.buttonconfig.ButtonState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentInvoker implements Function2 {
    public final int changedFlags2;
    public final int changedFlags;

    public final boolean loading;

    public final boolean enabled;

    public final CornerShape shape;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ComposerScope style;
    public final String text;
    public final ButtonInteractionSource icon;
    public final ButtonState config;
    public final OrderDetailsStepActionSerializer size;


    /**
     * Each argument is stored as given and read back unchanged by invoke, so the replayed call
     * sees exactly these values.
     */
    public ButtonContentInvoker(ButtonState config, Function0 onClick, Modifier modifier, ComposerScope style, boolean enabled, boolean loading, CornerShape shape, OrderDetailsStepActionSerializer size, String text, ButtonInteractionSource icon, int changedFlags, int changedFlags2) {
        this.config = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.size = size;
        this.text = text;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Argument order matches the constructor, except that the Composer and the two flag words
        // come last.
        GranularityHelper.ActionIconButton(this.config, this.onClick, this.modifier, this.style, this.enabled, this.loading, this.shape, this.size, this.text, this.icon, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
