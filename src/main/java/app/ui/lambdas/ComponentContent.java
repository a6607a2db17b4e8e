/*
 * Replays one of three text-button composables with a fixed set of captured arguments when invoked
 * with a Composer. The constructor stores every argument unchanged. invoke then forwards them in
 * the same order, plus the given composer, to ColoredTextButton, ContainedTextButton or
 * PaddedTextButton, depending on variant.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.booking.ButtonState;
import app.interaction.ButtonInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentContent implements Function2 {
    /**
     * 0 selects ColoredTextButton, 1 selects ContainedTextButton, and any other value selects
     * PaddedTextButton.
     */
    public final int variant;
    public final Function0 onClick;
    public final String label;
    public final Modifier modifier;
    public final ObsaDexViewModel colors;
    public final ButtonShape shape;
    public final ButtonVariant size;
    public final boolean enabled;
    public final ButtonState icon;
    public final EdgePosition position;
    public final boolean selected;
    public final ButtonInteractionSource interactionSource;
    /**
     * Changed flags from the original call. invoke sets their lowest bit and routes them through
     * updateChangedFlags before forwarding.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the final argument of the chosen button call.
     */
    public final int count;

    public ComponentContent(Function0 onClick, String label, Modifier modifier, ObsaDexViewModel colors, ButtonShape shape, ButtonVariant size, boolean enabled, ButtonState icon, EdgePosition position, boolean selected, ButtonInteractionSource interactionSource, int changedFlags, int count, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.size = size;
        this.enabled = enabled;
        this.icon = icon;
        this.position = position;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The Integer argument is cast and unboxed first, so a non-Integer second argument
                // throws ClassCastException. The forwarded flags come from the captured field
                // instead; for example, changedFlags 6 becomes 7 before updateChangedFlags.
                ButtonsKt.ColoredTextButton(this.onClick, this.label, this.modifier, this.colors, this.shape, this.size, this.enabled, this.icon, this.position, this.selected, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ButtonsKt.ContainedTextButton(this.onClick, this.label, this.modifier, this.colors, this.shape, this.size, this.enabled, this.icon, this.position, this.selected, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ButtonsKt.PaddedTextButton(this.onClick, this.label, this.modifier, this.colors, this.shape, this.size, this.enabled, this.icon, this.position, this.selected, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
                return Unit.INSTANCE;
        }
    }
}
