package app.ui.compose17;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui4.ComposeMappers;

import buttons.ButtonState;

import f1.U_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that redraws SparkIcon with the captured arguments when the composer invokes it
 * again.
 */
public final class ComposeSurfaceContent implements Function2 {
    public final ButtonState buttonState;
    public final Modifier modifier;
    public final U_2 textStyle;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final float elevation;
    public final float shadowElevation;
    public final int changed;
    public final int flags;

    public ComposeSurfaceContent(ButtonState buttonState, Modifier modifier2, U_2 textStyle, long j, long j2, float f, float f2, float f3, int i, int i2) {
        this.buttonState = buttonState;
        this.modifier = modifier2;
        this.textStyle = textStyle;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f;
        this.elevation = f2;
        this.shadowElevation = f3;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the stored changed mask so the repeated call is forced to run rather than
        // skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeMappers.SparkIcon(this.buttonState, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.tonalElevation, this.elevation, this.shadowElevation, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
