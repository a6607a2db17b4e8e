/*
 * Holds every argument of one TextButtonContent.Render call so the call can be replayed from a
 * two-argument function given a Composer and a boxed changed value. invoke unboxes that value,
 * which throws if it is not an Integer, and forwards the three stored flag words instead of it.
 */
package ui.tooltip;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.network4.TextButtonContent;
import app.ui.lambdas.CornerShape;
import app.border.AnimatedContainerLambda;
import app.interaction.ButtonInteractionSource;
import app.buttonconfig.ButtonState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda wrapper for composable calls
public final class TextInvoker implements Function2 {

    public final Function0 onClick;
    public final boolean enabled;

    public final OrderDetailsStepActionSerializer size;
    public final ButtonInteractionSource icon;
    public final boolean loading;
    public final ButtonState config;
    public final ColorScheme colors;
    public final CornerShape shape;
    public final Modifier modifier;
    public final AnimatedContainerLambda border;
    public final String text;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public TextInvoker(ButtonState config, ColorScheme colors, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, CornerShape shape, OrderDetailsStepActionSerializer size, AnimatedContainerLambda border, String text, ButtonInteractionSource icon, int changedFlags, int changedFlags2, int changedFlags3) {
        this.config = config;
        this.colors = colors;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.size = size;
        this.border = border;
        this.text = text;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }



    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Each flag word is treated differently: changedFlags has its lowest bit set before
        // updateChangedFlags, changedFlags2 goes through updateChangedFlags as is, and
        // changedFlags3 is passed raw.
        TextButtonContent.Render(this.config, this.colors, this.onClick, this.modifier, this.enabled, this.loading, this.shape, this.size, this.border, this.text, this.icon, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.changedFlags3);
        return Unit.INSTANCE;
    }
}
