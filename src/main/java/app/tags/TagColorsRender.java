/*
 * Captures every argument of an AppBarContent.render call so that call can be replayed later as a
 * two-argument function. invoke takes the Composer from its first argument, ignores the second,
 * and returns Unit.
 */
package app.tags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.fenlelio.AppBarContent;
import design.ButtonState;
import graphics.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagColorsRender implements Function2 {
    public final ColorValue color;
    /**
     * Change-tracking bits from the original call; the same stored value is reused on every
     * replay.
     */
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final String title;
    public final ButtonState buttonState;
    public final IntentTone tone;

    /**
     * The parameter order differs from the field order; render receives title, modifier, tone,
     * buttonState and color in that order.
     */
    public TagColorsRender(String title, Modifier modifier, IntentTone tone, ButtonState buttonState, ColorValue color, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.tone = tone;
        this.buttonState = buttonState;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Sets the lowest bit of the stored changed flags before normalizing them with
        // updateChangedFlags. The defaults mask is passed through unchanged.
        AppBarContent.render(this.title, this.modifier, this.tone, this.buttonState, this.color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
