/*
 * Replays a ChipButton call with the captured model, click handler, modifier, enabled flag,
 * content color, two long values, text style and interaction source, passing the composer given to
 * invoke.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.booking.BookingAttendeesModel;
import app.chat.TextStyleBase;
import app.graphics.StepValueCompanion;
import app.interaction.ButtonInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledButtonContent implements Function2 {
    public final BookingAttendeesModel theme;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final StepValueCompanion contentColor;
    /**
     * Forwarded as-is in the sixth position. This class does no conversion on either long value.
     */
    public final long borderWidth;
    public final long backgroundColor;
    public final TextStyleBase textStyle;
    public final ButtonInteractionSource interactionSource;

    public StyledButtonContent(BookingAttendeesModel theme, Function0 onClick, Modifier modifier, boolean enabled, StepValueCompanion contentColor, long borderWidth, long backgroundColor, TextStyleBase textStyle, ButtonInteractionSource interactionSource, int changedFlags) {
        this.theme = theme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed flags are always the constant 7 passed through updateChangedFlags, no matter
        // what this object holds or what Integer is passed in.
        ButtonsKt.ChipButton(this.theme, this.onClick, this.modifier, this.enabled, this.contentColor, this.borderWidth, this.backgroundColor, this.textStyle, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
