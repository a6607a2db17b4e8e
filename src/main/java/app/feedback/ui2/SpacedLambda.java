/*
 * Replays a renderScoreValue call with its captured spacing, modifier and mask, always using 5 as
 * the index argument that SpacedIndexedLambda takes from a field.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SpacedLambda implements Function2 {
    public final float spacing;
    public final Modifier modifier;
    public final int count;
    public final int mask;

    public SpacedLambda(float spacing, Modifier modifier, int count, int mask) {
        this.spacing = spacing;
        this.modifier = modifier;
        this.count = count;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        Unit unit = Unit.INSTANCE;
        // The count field supplies the changed flags: it is OR'd with 1, so a count of 2 is passed
        // to updateChangedFlags as 3.
        FeedbackBreakdownComposables.renderScoreValue(this.spacing, this.modifier, 5, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.mask);
        return unit;
    }
}
