/*
 * Adapts two composables to the composer callback. Id 0 calls FilterSheetsKt.SubStatusList and any
 * other id calls WellaDorUiKt.SortBottomSheet. Both get the same list, modifier and two callbacks.
 */
package app.holidays.bookingmanagement;

import app.torvinor.WellaDorUiKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class DualDispatchLambda implements Function2 {
    public final int classId;
    /**
     * Both targets take the list, action and onResult in the same argument slots, so one stored
     * set serves either id.
     */
    public final ImmutableList model;
    public final Function0 action;
    public final Function1 onResult;
    public final Modifier modifier;

    public DualDispatchLambda(ImmutableList model, Function0 action, Function1 onResult, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.model = model;
        this.action = action;
        this.onResult = onResult;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed on are fixed values: 433 here and 1 in the other branch, each
                // run through updateChangedFlags. The incoming changedArg is unboxed and otherwise
                // unused.
                FilterSheetsKt.SubStatusList(RecomposeScopeImplKt.updateChangedFlags(433), this.model, composer, this.modifier, this.action, this.onResult);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WellaDorUiKt.SortBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), this.model, composer2, this.modifier, this.action, this.onResult);
                return Unit.INSTANCE;
        }
    }
}
