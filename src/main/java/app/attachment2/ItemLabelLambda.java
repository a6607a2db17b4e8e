/*
 * Re-invokes one of two text-field composables with the captured item, label, modifier and click
 * handler, taking the Composer from the first argument and discarding the unboxed second.
 * $r8$classId 0 selects optionalTextField; every other value selects validatedTextField.
 */
package app.attachment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ixdevan.ui.TextItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLabelLambda implements Function2 {
    public final int $$changed;
    public final TextItem $item;
    public final String $label;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final int $r8$classId;

    public ItemLabelLambda(TextItem textItem, String label, Modifier modifier, Function1 onClick, int changed, int classId) {
        this.$r8$classId = classId;
        this.$item = textItem;
        this.$label = label;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Arguments keep the constructor's order (item, label, modifier, onClick),
                // followed by the Composer and the captured flags with their lowest bit forced on
                // through updateChangedFlags.
                JobApplyScreenKt.optionalTextField(this.$item, this.$label, this.$modifier, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same argument layout as the optional branch, so moving a caller between the two
                // fields only means changing classId.
                JobApplyScreenKt.validatedTextField(this.$item, this.$label, this.$modifier, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
