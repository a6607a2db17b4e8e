/*
 * Re-invokes one of two composables with two captured int values, a Modifier and two flag ints.
 * Instance 0 calls DialogTitleAndMessage, and instance 1 calls TitleText.
 */
package app.profilereport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.support.TenantProfileComponents;

public final class ReportSectionLambda implements Function2 {
    public final int $$changed;
    public final int $$dirty;
    public final Modifier $modifier;
    /**
     * $title and $subtitle are ints, handed on unchanged as the first two arguments in both
     * branches.
     */
    public final int $subtitle;
    public final int $title;
    public final int $r8$classId;

    public ReportSectionLambda(int title, int subtitle, int changed, Modifier modifier, int dirty) {
        this.$r8$classId = 0;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$$dirty = dirty;
    }

    /**
     * Sets $r8$classId to 1. Here the modifier comes second, while in the other constructor it
     * comes fourth.
     */
    public ReportSectionLambda(int title, Modifier modifier, int subtitle, int changed, int dirty) {
        this.$r8$classId = 1;
        this.$title = title;
        this.$modifier = modifier;
        this.$subtitle = subtitle;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Instance 0 runs $$dirty through updateChangedFlags with bit 0 set and passes it
                // fourth, after the untouched $$changed.
                final int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
                DialogComponents.DialogTitleAndMessage(this.$title, this.$subtitle, this.$$changed, $dirty, composer, this.$modifier);
                break;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // Instance 1 does the reverse: $$changed is updated and passed third, and $$dirty
                // goes unchanged in fourth place.
                final int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TenantProfileComponents.TitleText(this.$title, this.$subtitle, $dirty2, this.$$dirty, composer2, this.$modifier);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
