/*
 * Replays one of three composables with a captured label and action, taking the Composer from the
 * first argument and discarding the unboxed second. $r8$classId 0 calls dropdownField, 1 calls
 * showNoSearchResults, and any other value calls SearchBarDefaults.InputColors; each branch passes
 * a fixed flags value to updateChangedFlags instead of a captured one.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SearchBarDefaults;
import app.ui4.ShoppingListComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelledActionLambda implements Function2 {
    public final String $label;
    public final Function1 $onAction;
    public final int $r8$classId;

    public LabelledActionLambda(String label, Function1 onAction, int i, int classId) {
        this.$r8$classId = classId;
        this.$label = label;
        this.$onAction = onAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                JobApplyScreenKt.dropdownField(this.$label, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ShoppingListComposables.showNoSearchResults(this.$label, this.$onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // InputColors takes the flags and Composer first, then the default Modifier, and
                // the action before the label, which reverses the order used by the other two
                // branches.
                SearchBarDefaults.InputColors(RecomposeScopeImplKt.updateChangedFlags(1), composer3, Modifier.Companion.defaultModifier, this.$onAction, this.$label);
                return Unit.INSTANCE;
        }
    }
}
