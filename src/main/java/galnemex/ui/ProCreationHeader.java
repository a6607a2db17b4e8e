/*
 * Function2 that re-renders BookingComposables.AnimatedContainer with the spacing, visibility and
 * modifier captured at construction.
 */
package galnemex.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProCreationHeader implements Function2 {
    public final float spacing;
    public final boolean visible;
    public final Modifier modifier;
    public final int changedFlags;

    public ProCreationHeader(float spacing, boolean visible, Modifier modifier, int changedFlags) {
        this.spacing = spacing;
        this.visible = visible;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changedArg value is discarded; the stored changedFlags, with the lowest bit set, go
        // through updateChangedFlags instead, so the caller's flags have no effect.
        BookingComposables.AnimatedContainer(this.spacing, this.visible, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
