/*
 * Re-runs one of two bottom-sheet composables with the captured item, click handler and modifier,
 * taking the Composer from its first argument; the second argument is unboxed and discarded.
 * $r8$classId 0 picks bottomSheetForChoice and any other value picks multiChoiceBottomSheet.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ixdevan.ui.SelectItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickLambda implements Function2 {
    public final int $$changed;
    public final SelectItem $item;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final int $r8$classId;

    public ItemClickLambda(SelectItem selectItem, Function1 onClick, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$item = selectItem;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $$changed is the flags value captured at construction; the OR with 1 sets its
                // lowest bit on every re-run, whatever the captured value was.
                JobApplyScreenKt.bottomSheetForChoice(this.$item, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                JobApplyScreenKt.multiChoiceBottomSheet(this.$item, this.$onClick, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
