/*
 * Restart lambda for two form-field composables: it stores the arguments of one call and, when
 * invoked, calls the same composable again with them. The constructor used fixes $r8$classId: the
 * one taking items before enabled gives 0 and FormFields, and the one taking enabled first gives 1
 * and EditableFormFields.
 */
package app.realestate.content;

import app.compose.runtime.ComposeEffects;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.deposit6.ResumeComposablesKt;
import app.ui.compose15.FormFieldsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

public final class RealEstateContentLambda implements Function2 {

    /**
     * Set only by the constructors: 0 or 1, depending on argument order.
     */
    public final int $r8$classId;
    public final ImmutableList items;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * Changed flags of the original call, reused on every re-invocation.
     */
    public final int changed;

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke((Composer) composer, ((Integer) changed).intValue());
        }
    }

    public RealEstateContentLambda(ImmutableList items, boolean enabled, Function1 onValueChange, Modifier modifier, int changed) {
        this.$r8$classId = 0;
        this.items = items;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    public RealEstateContentLambda(boolean enabled, ImmutableList items, Function1 onValueChange, Modifier modifier, int changed) {
        this.$r8$classId = 1;
        this.enabled = enabled;
        this.items = items;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // changed | 1 sets bit 0, the Compose force bit; for example, a saved changed of 6
                // becomes 7 before updateChangedFlags adjusts it. The arguments are reordered to
                // match FormFields' parameter order.
                FormFieldsKt.FormFields(ComposeEffects.updateChangedFlags(this.changed | 1), this.items, composer, this.modifier, this.onValueChange, this.enabled);
                return Unit.INSTANCE;
            default:
                // Same flag handling as case 0, sent to EditableFormFields with the same argument
                // order.
                ResumeComposablesKt.EditableFormFields(ComposeEffects.updateChangedFlags(this.changed | 1), this.items, composer, this.modifier, this.onValueChange, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
