/*
 * Captures the arguments of a renderScoreValue call, including an index and a mask, and replays
 * them when Compose invokes it with a composer, without reading the second argument.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpacedIndexedLambda implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final int index;
    public final int changed;
    public final int mask;

    /**
     * The changed and mask values are stored as given; invoke adjusts only changed.
     */
    public SpacedIndexedLambda(float spacing, Modifier modifier, int index, int changed, int mask) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.index = index;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set on the stored changed flags before they are passed to RecomposeScopeImplKt.z, as in
        // SpacedLambda.
        FeedbackBreakdownComposables.renderScoreValue(this.spacing, this.modifier, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.mask);
        // For example, a stored changed of 4 becomes 5 before updateChangedFlags, while a value
        // that already has bit 0 set, such as 7, stays 7.
        return unit;
    }
}
