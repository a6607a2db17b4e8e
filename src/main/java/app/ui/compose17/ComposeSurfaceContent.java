/*
 * Function2 that calls ComposeMappers.SparkIcon again with arguments captured at construction, so
 * the call can be repeated for recomposition with the same button state, modifier, text style,
 * colors and elevations. invoke takes the Composer as its first argument and ignores the second.
 */
package app.ui.compose17;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui4.ComposeMappers;

import buttons.ButtonState;

import f1.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSurfaceContent implements Function2 {
    public final ButtonState buttonState;
    public final Modifier modifier;
    public final U_2 textStyle;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final float elevation;
    public final float shadowElevation;
    /**
     * changed holds the caller's change mask; flags is passed to SparkIcon untouched.
     */
    public final int changed;
    public final int flags;

    public ComposeSurfaceContent(ButtonState buttonState, Modifier modifier, U_2 textStyle, long containerColor, long contentColor, float tonalElevation, float elevation, float shadowElevation, int changed, int flags) {
        this.buttonState = buttonState;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the low bit, the bit WalletCancelWaitContent reads as its force flag
        // through n & 1; updateChangedFlags then normalizes the mask for this repeated call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeMappers.SparkIcon(this.buttonState, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.tonalElevation, this.elevation, this.shadowElevation, composer, updatedChanged, this.flags);
        // Returns Unit because Function2 must return a value.
        return Unit.INSTANCE;
    }
}
