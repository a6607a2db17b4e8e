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

/**
 * Composable lambda that draws form fields; class id 0 calls FormFields and id 1 calls
 * EditableFormFields with the same arguments.
 */
public final class RealEstateContentLambda implements Function2 {

    public final int $r8$classId;
    public final ImmutableList items;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int changed;

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The argument order picks the class id: items first gives id 0, enabled first gives id 1.
     */
    public RealEstateContentLambda(ImmutableList immutableList, boolean z, Function1 function1, Modifier modifier2, int i) {
        this.$r8$classId = 0;
        this.items = immutableList;
        this.enabled = z;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.changed = i;
    }

    public RealEstateContentLambda(boolean z, ImmutableList immutableList, Function1 function1, Modifier modifier2, int i) {
        this.$r8$classId = 1;
        this.enabled = z;
        this.items = immutableList;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.changed = i;
    }

    public final Unit invoke(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // OR-ing 1 into the caller's changed mask forces the call to recompose rather than
                // skip.
                FormFieldsKt.FormFields(ComposeEffects.updateChangedFlags(this.changed | 1), this.items, composer, this.modifier, this.onValueChange, this.enabled);
                return Unit.INSTANCE;
            default:
                ResumeComposablesKt.EditableFormFields(ComposeEffects.updateChangedFlags(this.changed | 1), this.items, composer, this.modifier, this.onValueChange, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
