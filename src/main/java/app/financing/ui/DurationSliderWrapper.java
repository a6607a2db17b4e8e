/*
 * Function2 that takes a Composer and a boxed int, unboxes the int without using its value, and
 * calls FinancingContent with the values captured at construction plus that Composer and flags
 * derived from changedFlags. It always returns Unit, and each call replays the same stored
 * arguments, so repeated invocations differ only in the Composer passed.
 */
package app.financing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Re-invokes FinancingContent with the captured arguments, so the composable can be restarted with
 * the same values.
 */
public final class DurationSliderWrapper implements Function2 {
    /**
     * Holds the Modifier given to the constructor; invoke passes it as FinancingContent's Modifier
     * argument.
     */
    public final Modifier colors;
    public final int maxValue;
    /**
     * Raw flag bits captured at construction; invoke never passes them unchanged, only after
     * OR-ing in bit 1 and converting.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final int titleRes;
    public final String hint;
    public final Function0 onValueChange;
    public final Function1 sliderState;
    public final Function0 onFinished;
    public final Function1 onDragStart;
    public final float stepValue;

    /**
     * Arguments are stored as given, with no checks or copies, and invoke forwards them in this
     * same order.
     */
    public DurationSliderWrapper(int titleRes, String hint, float stepValue, int maxValue, boolean enabled, Function0 onValueChange, Function1 sliderState, Function0 onFinished, Function1 onDragStart, Modifier modifier, int changedFlags) {
        this.titleRes = titleRes;
        this.hint = hint;
        this.stepValue = stepValue;
        this.maxValue = maxValue;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.sliderState = sliderState;
        this.onFinished = onFinished;
        this.onDragStart = onDragStart;
        this.colors = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object v, Object v1) {
        Composer composer = (Composer) v;
        ((Integer) v1).intValue();
        // changedFlags | 1 turns the lowest bit on before updateChangedFlags runs, e.g. 6 becomes
        // 7 and 7 stays 7; the trailing 0 is FinancingContent's last int argument.
        FinancingScreenKt.FinancingContent(this.titleRes, this.hint, this.stepValue, this.maxValue, this.enabled, this.onValueChange, this.sliderState, this.onFinished, this.onDragStart, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
