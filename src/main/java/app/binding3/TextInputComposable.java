/*
 * Function2 that, when invoked with a Composer, calls phoneTextField if $r8$classId is 0 and
 * streetTextField for any other value, passing $default, the stored modifier, state, onSubmit and
 * content. The second argument is only checked to be a non-null Integer.
 */
package app.binding3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.kyc.presentation.TextInputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputComposable implements Function2 {
    public final int $r8$classId;
    public final int $default;
    public final Function1 content;
    public final Function0 onSubmit;
    public final Modifier modifier;
    public final TextInputState state;

    /**
     * Parameter order differs from field order: the first int becomes $default, the third becomes
     * $r8$classId, and modifier precedes state.
     */
    public TextInputComposable(int i, int i2, int classId, Modifier modifier, TextInputState textInputState, Function0 onSubmit, Function1 content) {
        this.$r8$classId = classId;
        this.state = textInputState;
        this.onSubmit = onSubmit;
        this.content = content;
        this.modifier = modifier;
        this.$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every id other than 0 falls to the default branch and renders streetTextField.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags here are the constant 3073 passed through updateChangedFlags, not a
                // value captured at construction.
                TextInputFieldsKt.phoneTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(3073), composer, this.modifier, this.state, this.onSubmit, this.content);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.streetTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(3073), composer5, this.modifier, this.state, this.onSubmit, this.content);
                return Unit.INSTANCE;
        }
    }
}
