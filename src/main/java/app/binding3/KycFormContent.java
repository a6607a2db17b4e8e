/*
 * Holds every argument of one cityZipCodeField call so the call can be repeated whenever this
 * Function2 is invoked with a Composer. invoke casts the first argument to Composer, requires the
 * second to be a non-null Integer but ignores its value, then forwards the stored fields in
 * positional order with adjusted flags.
 */
package app.binding3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import com.fenlelia.spark.components.textfields.TextFieldState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.cityzip.UiState2;

public final class KycFormContent implements Function2 {
    public final Function1 bottomSlot;
    public final TextFieldState config;
    public final UiState2 formState;
    public final String hint;
    public final Function1 leadingSlot;
    public final Modifier modifier;
    public final Function0 onAction;
    public final boolean readOnly;
    public final String subtitle;
    public final String title;
    public final Function1 trailingSlot;
    public final boolean enabled;
    /**
     * Flag bits from construction; invoke sets the lowest bit, e.g. 4 becomes 5, then passes the
     * result through updateChangedFlags.
     */
    public final int changed;

    /**
     * Several parameters are stored under other names: searchFormState becomes formState, bool
     * becomes enabled and errorLevel becomes config, so callers must match positions, not names.
     */
    public KycFormContent(String title, Function1 leadingSlot, UiState2 searchFormState, Function1 trailingSlot, Function1 bottomSlot, Modifier modifier, String subtitle, boolean bool, TextFieldState errorLevel, boolean readOnly, String hint, Function0 onAction, int changed) {
        this.title = title;
        this.leadingSlot = leadingSlot;
        this.formState = searchFormState;
        this.trailingSlot = trailingSlot;
        this.bottomSlot = bottomSlot;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = bool;
        this.config = errorLevel;
        this.readOnly = readOnly;
        this.hint = hint;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if anything but a Composer is passed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Arguments must follow cityZipCodeField's order exactly; the Composer comes after
        // onAction and the flags come last.
        TextInputFieldsKt.cityZipCodeField(this.title, this.leadingSlot, this.formState, this.trailingSlot, this.bottomSlot, this.modifier, this.subtitle, this.enabled, this.config, this.readOnly, this.hint, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Function2 must return a value, so Unit.INSTANCE is returned after the call.
        return Unit.INSTANCE;
    }
}
