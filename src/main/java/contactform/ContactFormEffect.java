/*
 * Wraps a dropdown render call as a Function2 over a Composer and changed flags. It holds the
 * DropDownFieldUiState, the callback and the modifier and passes them to
 * ContactFormContentKt.renderDropdown.
 */
package contactform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.state.DropDownFieldUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactFormEffect implements Function2 {
    public final Function1 callback;
    public final Modifier modifier;
    public final DropDownFieldUiState model;
    /**
     * Chooses the switch branch in invoke. Both branches make the same renderDropdown call with
     * the same flags, so this value does not change what is rendered.
     */
    public final int kind;

    public ContactFormEffect(DropDownFieldUiState dropDownFieldUiState, Function1 callback, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.model = dropDownFieldUiState;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        DropDownFieldUiState dropDownFieldUiState = this.model;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Forwards the stored model, callback and modifier with flags from
                // updateChangedFlags(1), whatever obj2 holds, then returns Unit.INSTANCE.
                ContactFormContentKt.renderDropdown(dropDownFieldUiState, this.callback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ContactFormContentKt.renderDropdown(dropDownFieldUiState, this.callback, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
