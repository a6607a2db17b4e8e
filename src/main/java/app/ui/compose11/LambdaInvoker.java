/*
 * Adapts four composable calls to the two-argument function shape Compose uses for content
 * lambdas, with kind choosing the target and generic fields carrying its arguments. Kinds 0 and 1
 * call RatingSummaryView with Integer or h_2 values, kind 2 calls ButtonKt.Button, and any other
 * kind calls ComposeUiUtils.renderStatusSection. Field names fit only some of these uses, so read
 * each case's casts rather than the names to see what a field holds. A kind that does not match
 * the constructor's argument types fails with ClassCastException only when invoke runs.
 */
package app.ui.compose11;

import H1.h_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui4.ButtonKt;
import app.ui4.RatingSummaryView;

import Qf0.i_2;

import X1.B_2;

import f0.z0_2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import booking.BookingAttendeesModel;

import q0.d_2;

import ui.compose.util.ComposeUiUtils;

public final class LambdaInvoker implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object layoutState;
    public final Object sizeArg;
    public final Object colorArg;
    public final Object shapeArg;
    public final long durationMs;
    public final boolean enabled;
    public final int flagsA;
    public final int flagsB;

    /**
     * General constructor, used for kinds 0 and 1: position, secondValue and thirdValue go to
     * sizeArg, colorArg and shapeArg, clockwise to enabled, and segmentCount to flagsA.
     */
    public LambdaInvoker(BookingAttendeesModel owner, Modifier modifier, Object position, Object secondValue, Object thirdValue, long durationMs, boolean clockwise, int segmentCount, int flagsB, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutState = modifier;
        this.sizeArg = position;
        this.colorArg = secondValue;
        this.shapeArg = thirdValue;
        this.durationMs = durationMs;
        this.enabled = clockwise;
        this.flagsA = segmentCount;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object s, Object o2) {
        switch (kind) {
            case 0: {
                // Kind 0 expects the three middle values to be Integers.
                BookingAttendeesModel owner = (BookingAttendeesModel) this.owner;
                Modifier layoutState = (Modifier) this.layoutState;
                Integer sizeArg = (Integer) this.sizeArg;
                Integer colorArg = (Integer) this.colorArg;
                Integer shapeArg = (Integer) this.shapeArg;
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // flagsA is the changed mask and flagsB is passed last as a second mask; OR-ing 1
                // sets bit 0 first, so 0x10 becomes 0x11.
                RatingSummaryView.RatingSummaryFromResources(owner, layoutState, sizeArg, colorArg, shapeArg, durationMs, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB);
                break;
            }
            case 1: {
                BookingAttendeesModel owner = (BookingAttendeesModel) this.owner;
                Modifier layoutState = (Modifier) this.layoutState;
                // Kind 1 is the same call shape as kind 0 but with h_2 values in place of
                // Integers.
                h_2 sizeArg = (h_2) this.sizeArg;
                h_2 colorArg = (h_2) this.colorArg;
                h_2 shapeArg = (h_2) this.shapeArg;
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                RatingSummaryView.RatingSummary(owner, layoutState, sizeArg, colorArg, shapeArg, durationMs, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB);
                break;
            }
            case 2: {
                // For kind 2, owner holds the button action, durationMs carries the long argument
                // and enabled the leading boolean, as the constructor taking a boolean first
                // stores them.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) owner;
                Modifier modifier = (Modifier) this.layoutState;
                B_2 textFieldState = (B_2) this.sizeArg;
                z0_2 adOptionsNavigationState = (z0_2) this.colorArg;
                ComposableLambda card = (ComposableLambda) this.shapeArg;
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // enabled comes first here, unlike the RatingSummary calls where it follows
                // durationMs.
                ButtonKt.Button(enabled, action, modifier, durationMs, textFieldState, adOptionsNavigationState, card, composer, RecomposeScopeImplKt.updateChangedFlags(flagsA | 1), flagsB);
                break;
            }
            default: {
                // For this kind, flagsA is a plain int argument placed before the State, and
                // flagsB alone becomes the changed mask, the reverse of the other cases.
                d_2 owner = (d_2) this.owner;
                Hf0.h_2 layoutState = (Hf0.h_2) this.layoutState;
                Composer composer = (Composer) s;
                ((Integer) o2).getClass();
                // sizeArg, colorArg and shapeArg are cast to State, i_2 and Function0 right at the
                // call.
                ComposeUiUtils.renderStatusSection(owner, layoutState, flagsA, (State) this.sizeArg, (i_2) this.colorArg, durationMs, enabled, (kotlin.jvm.functions.Function0) this.shapeArg, composer, RecomposeScopeImplKt.updateChangedFlags(flagsB | 1));
                break;
            }
        }
        // Every kind returns Unit after the call.
        return Unit.INSTANCE;
    }

    /**
     * Always gives kind 3 for renderStatusSection, storing titleResId in flagsA, segmentCount in
     * durationMs, the boolean durationMs in enabled, the function enabled in shapeArg and the int
     * shapeArg in flagsB.
     */
    public LambdaInvoker(d_2 modifier, Hf0.h_2 layoutState, int titleResId, State sizeArg, i_2 colorArg, long segmentCount, boolean durationMs, kotlin.jvm.functions.Function0 enabled, int shapeArg) {
        this.kind = 3;
        this.owner = modifier;
        this.layoutState = layoutState;
        this.flagsA = titleResId;
        this.sizeArg = sizeArg;
        this.colorArg = colorArg;
        this.durationMs = segmentCount;
        this.enabled = durationMs;
        this.shapeArg = enabled;
        this.flagsB = shapeArg;
    }

    /**
     * Always gives kind 2 for Button, storing modifier in owner, the long sizeArg in durationMs,
     * colorArg in sizeArg, shapeArg in colorArg, the lambda durationMs in shapeArg and
     * segmentCount in flagsA.
     */
    public LambdaInvoker(boolean enabled, kotlin.jvm.functions.Function0 modifier, Modifier layoutState, long sizeArg, B_2 colorArg, z0_2 shapeArg, ComposableLambda durationMs, int segmentCount, int flagsB) {
        this.kind = 2;
        this.enabled = enabled;
        this.owner = modifier;
        this.layoutState = layoutState;
        this.durationMs = sizeArg;
        this.sizeArg = colorArg;
        this.colorArg = shapeArg;
        this.shapeArg = durationMs;
        this.flagsA = segmentCount;
        this.flagsB = flagsB;
    }
}
