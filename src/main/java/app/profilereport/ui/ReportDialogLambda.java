/*
 * Re-invokes one of two composables with the arguments it captured, as a Function2 taking a
 * Composer and an Integer. Instance 0 calls reasonItem, instance 1 calls SelectableOptionCard, and
 * both use the same argument order. The changed value passed on is updateChangedFlags of the
 * stored flags with bit 0 set.
 */
package app.profilereport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.compose15.RepresentativePickerComponents;

public final class ReportDialogLambda implements Function2 {
    public final int $r8$classId;
    public final String $description;
    public final String $$title$inlined;
    public final boolean $enabled;
    public final Function0 $onSelect;
    /**
     * Holds the Modifier. $title$inlined holds the changed flags, and $$title$inlined holds the
     * second text.
     */
    public final Modifier $title;
    public final int $title$inlined;

    /**
     * Places the modifier before onSelect and sets $r8$classId to 1. The other constructor swaps
     * those two arguments and sets 0.
     */
    public ReportDialogLambda(String description, String text, boolean enabled, Modifier modifier, Function0 onSelect, int changed) {
        this.$r8$classId = 1;
        this.$description = description;
        this.$$title$inlined = text;
        this.$enabled = enabled;
        this.$title = modifier;
        this.$onSelect = onSelect;
        this.$title$inlined = changed;
    }

    public ReportDialogLambda(String description, String text, boolean enabled, Function0 onSelect, Modifier modifier, int changed) {
        this.$r8$classId = 0;
        this.$description = description;
        this.$$title$inlined = text;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$title = modifier;
        this.$title$inlined = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                // The Integer argument is cast and touched only so that a null or wrong-typed
                // value fails at once; its value is ignored.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ReportReasonsKt.reasonItem(RecomposeScopeImplKt.updateChangedFlags(this.$title$inlined | 1), composer, this.$title, this.$onSelect, this.$description, this.$$title$inlined, this.$enabled);
                break;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                RepresentativePickerComponents.SelectableOptionCard(RecomposeScopeImplKt.updateChangedFlags(this.$title$inlined | 1), composer2, this.$title, this.$onSelect, this.$description, this.$$title$inlined, this.$enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
