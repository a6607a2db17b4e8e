/*
 * Repeats one of five text-field calls when invoked with a Composer: $r8$classId 0 selects
 * emailTextField, 1 nameTextField, 2 lastNameTextField, 3 firstNameTextField, and any other value
 * postalCodeTextField. Both constructors fill the same fields; the shorter one fixes the id at 0.
 * Each branch casts the first argument to Composer, checks the second is a non-null Integer, and
 * passes the stored values with the same adjusted flags.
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

public final class TextInputSlotComposable implements Function2 {
    public final int $r8$classId;
    public final int $default;
    public final Function1 content;
    public final Modifier modifier;
    public final Function0 onAction;
    public final TextInputState state;
    /**
     * Flags from construction; each branch ORs in 1 before updateChangedFlags, e.g. changed 6
     * becomes 7 and 7 stays 7.
     */
    public final int changed;

    /**
     * This constructor always selects the emailTextField branch; its parameters run state,
     * onAction, content, modifier, $default, changed, unlike the other constructor.
     */
    public TextInputSlotComposable(TextInputState textInputState, Function0 onAction, Function1 content, Modifier modifier, int i, int changed) {
        this.$r8$classId = 0;
        this.state = textInputState;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.$default = i;
        this.changed = changed;
    }

    /**
     * Takes the branch id explicitly as its third parameter; values outside 0 to 3, negatives
     * included, all reach postalCodeTextField.
     */
    public TextInputSlotComposable(int i, int changed, int classId, Modifier modifier, TextInputState textInputState, Function0 onAction, Function1 content) {
        this.$r8$classId = classId;
        this.state = textInputState;
        this.content = content;
        this.modifier = modifier;
        this.$default = i;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch absorbs every unexpected id, so a wrong id renders the postal-code
        // field instead of failing.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // All five branches share one argument order: $default, flags, composer, modifier,
                // state, onAction, content.
                TextInputFieldsKt.emailTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.state, this.onAction, this.content);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.nameTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.state, this.onAction, this.content);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.lastNameTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer3, this.modifier, this.state, this.onAction, this.content);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.firstNameTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer4, this.modifier, this.state, this.onAction, this.content);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextInputFieldsKt.postalCodeTextField(this.$default, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer5, this.modifier, this.state, this.onAction, this.content);
                return Unit.INSTANCE;
        }
    }
}
