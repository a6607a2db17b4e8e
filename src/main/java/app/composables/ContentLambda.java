/*
 * Wraps one of three composable calls as a Function2 taking a Composer and changed flags, so
 * Compose can store it and call it later. The int kind picks the call: 0 calls
 * DrasaNixContent.showSubmitButton with captured as a Function1, 1 calls
 * RealEstateSections.AlreadySharedSection with captured as a Modifier, and any other value calls
 * ChipComponentsKt.LinkableLabel with captured as a String. Every branch forwards flag1 and flag2
 * with flags derived from index, and invoke returns Unit.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.support.RealEstateSections;

import app.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.location.compose.ChipComponentsKt;

/**
 * Composable lambda whose body is selected by {@code kind}.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Cast according to kind, so its runtime type must match: Function1 for 0, Modifier for 1 and
     * String otherwise; a mismatch throws ClassCastException when invoked.
     */
    public final Object captured;
    public final boolean flag1;
    public final boolean flag2;
    /**
     * Base for the forwarded changed flags; each branch ORs in bit 0x1 before calling
     * updateChangedFlags.
     */
    public final int index;

    public ContentLambda(final Object captured,
                         final boolean flag1, final boolean flag2,
                         final int index, final int kind) {
        this.kind = kind;
        this.captured = captured;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.index = index;
    }

    /**
     * Shortcut for kind 1 that stores the modifier as captured.
     */
    public ContentLambda(final boolean flag1, final boolean flag2,
                         final Modifier modifier, final int index) {
        this.kind = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.captured = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0: {
                final Function1 onNext = (Function1) this.captured;
                final Composer c = (Composer) composer;
                final int c2 = (int) changed;
                // The forwarded flags come from index, not from the changed argument; for example,
                // index 4 gives 4 | 1 = 5 before updateChangedFlags.
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.index | 0x1);
                DrasaNixContent.showSubmitButton(
                        onNext,
                        this.flag1, this.flag2, c,
                        changed2);
                break;
            }

            case 1: {
                final Modifier modifier = (Modifier) this.captured;
                final Composer c3 = (Composer) composer;
                final int c4 = (int) changed;
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.index | 0x1);
                RealEstateSections.AlreadySharedSection(
                        this.flag1, this.flag2, modifier, c3,
                        changed3);
                break;
            }

            default: {
                final String label = (String) this.captured;
                final Composer c5 = (Composer) composer;
                final int c6 = (int) changed;
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.index | 0x1);
                // LinkableLabel takes the flags and composer first, unlike the other two targets.
                ChipComponentsKt.LinkableLabel(changed4, c5, label,
                        this.flag1, this.flag2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
