/*
 * Replays a FollowMeComposables.FollowMe call as a two-argument function taking a Composer and an
 * Integer. The constructor stores ten values; invoke passes the first eight in constructor order,
 * then the composer, flags built from changed with its lowest bit set, and invoke unchanged. The
 * incoming Integer's value is discarded.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ads.followme.FollowMeComposables;

import androidx.compose.ui.Modifier;

import app.graphics.ColorSource;

import app.interaction.ButtonInteractionSource;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final ColorSource $colors;
    /**
     * Field names do not follow the stored types: $enabled holds the TextFieldValue, $modifier the
     * boolean and $interactionSource the ComposableLambda; the constructor assignments give the
     * actual mapping.
     */
    public final TextFieldValue $enabled;
    public final ComposableLambda $interactionSource;
    public final boolean $modifier;
    public final Function1 $onSubmit;
    public final Modifier $shape;
    public final ButtonInteractionSource $tertiaryEmphasis;
    public final int changed;
    public final int invoke;
    public final Function0 onSurface;

    public ModifierLambda(TextFieldValue textFieldValue, Function1 function1, Function0 function0, Modifier modifier2, ButtonInteractionSource buttonInteractionSource, boolean z, ColorSource colorSource, ComposableLambda composableLambda, int i, int i2) {
        this.$enabled = textFieldValue;
        this.$onSubmit = function1;
        this.onSurface = function0;
        this.$shape = modifier2;
        this.$tertiaryEmphasis = buttonInteractionSource;
        this.$modifier = z;
        this.$colors = colorSource;
        this.$interactionSource = composableLambda;
        this.changed = i;
        this.invoke = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, so a stored 4 reaches updateChangedFlags as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FollowMeComposables.FollowMe(this.$enabled, this.$onSubmit, this.onSurface, this.$shape, this.$tertiaryEmphasis, this.$modifier, this.$colors, this.$interactionSource, composer, updateChangedFlags, this.invoke);
        return Unit.INSTANCE;
    }
}
