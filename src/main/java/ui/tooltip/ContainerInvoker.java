/*
 * Holds every argument of one DurationUtils.RenderIntentButton call so the call can be replayed
 * from a two-argument function given a Composer and a boxed changed value. invoke unboxes that
 * value, which throws if it is not an Integer, but forwards the stored flags instead. changedFlags
 * gets its lowest bit set and goes through updateChangedFlags, while changedFlags2 passes through
 * unchanged.
 */
package ui.tooltip;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.lambdas.CornerShape;
import app.interaction.ButtonInteractionSource;
import app.buttonconfig.BookingAttendeesModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ui.compose2.DurationUtils;

// Lambda wrapper for composable calls
public final class ContainerInvoker implements Function2 {
    public final Function0 onClick;

    public final boolean enabled;

    /**
     * The field named border holds a CornerShape and the one named shape holds a ComposerScope;
     * both are passed by position in constructor order.
     */
    public final CornerShape border;
    public final OrderDetailsStepActionSerializer size;
    public final BookingAttendeesModel config;
    public final ButtonInteractionSource icon;
    public final Modifier modifier;
    public final ComposerScope shape;
    public final String text;
    public final int changedFlags;
    public final int changedFlags2;

    public ContainerInvoker(BookingAttendeesModel config, Function0 onClick, Modifier modifier, ComposerScope shape, boolean enabled, CornerShape border, OrderDetailsStepActionSerializer size, String text, ButtonInteractionSource icon, int changedFlags, int changedFlags2) {
        this.config = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.border = border;
        this.size = size;
        this.text = text;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The Composer and both flag words follow the stored arguments, in the same order the
        // constructor took them.
        DurationUtils.RenderIntentButton(this.config, this.onClick, this.modifier, this.shape, this.enabled, this.border, this.size, this.text, this.icon, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
