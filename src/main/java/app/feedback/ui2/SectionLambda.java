/*
 * Defers a slot-based row layout until Compose calls it with a composer, then passes along the
 * stored modifier and two content slots. Kind 0 uses renderRowWithSlots and every other kind uses
 * renderTwoColumnRow, and both receive the same flag expression.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 content;

    /**
     * Only kind is kept from the two trailing ints; i is not stored.
     */
    public SectionLambda(Modifier modifier, Function2 header, Function2 content, int i, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.header = header;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second invoke argument is not read here; the changed flags come from the fixed
        // constant.
        int i = this.kind;
        Composer composer = (Composer) first;
        switch (i) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Both branches pass the same flags value, 433, through RecomposeScopeImplKt.z.
                FeedbackBreakdownComposables.renderRowWithSlots(this.modifier, this.header, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                FeedbackBreakdownComposables.renderTwoColumnRow(this.modifier, this.header, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(433));
                return unit2;
        }
    }
}
