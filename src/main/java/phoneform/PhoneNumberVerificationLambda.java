/*
 * Captures every argument of PhoneNumberScreenKt.PhoneNumberForm so the form can be called again
 * through a Function2 taking a composer and a changed int. invoke forwards the stored fields with
 * the given composer and two changed-flag ints, one built from the constant 1 and one from the
 * stored index. The incoming changed value plays no part in the call.
 */
package phoneform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import text.ArrangementState;

import kotlin.Unit;

import foundation.AdOptionsNavigationState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.form.fields.ErrorLevel;

import fr.ixvator.features.galnemex.phonenumber.PhoneNumberScreenKt;

public final class PhoneNumberVerificationLambda implements Function2 {
    public final AdOptionsNavigationState state;
    public final String countryCode;
    public final String prefix;
    public final int maxLength;
    public final boolean isRequired;
    public final Function1 fieldValue;
    public final ArrangementState regionPicker;
    public final ErrorLevel nameField;
    public final String hint;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onChange;
    public final Function0 onFocus;
    public final Function1 options;
    public final Function0 onSelect;
    /**
     * Not a list position: it is the raw value fed to updateChangedFlags for the second
     * changed-flags argument.
     */
    public final int index;

    /**
     * The parameter i2 is not stored; only the last int is kept as index and later used for the
     * second set of changed flags.
     */
    public PhoneNumberVerificationLambda(AdOptionsNavigationState adOptionsNavigationState, String countryCode, String prefix, int maxLength, boolean isRequired, Function1 fieldValue, ArrangementState arrangementState, ErrorLevel errorLevel, String hint, boolean enabled, boolean visible, Function0 onChange, Function0 onFocus, Function1 options, Function0 onSelect, int i2, int index) {
        // Fields are stored as given with no null checks, so PhoneNumberForm receives exactly what
        // the constructor got.
        this.state = adOptionsNavigationState;
        this.countryCode = countryCode;
        this.prefix = prefix;
        this.maxLength = maxLength;
        this.isRequired = isRequired;
        this.fieldValue = fieldValue;
        this.regionPicker = arrangementState;
        this.nameField = errorLevel;
        this.hint = hint;
        this.enabled = enabled;
        this.visible = visible;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.options = options;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int index = this.index;
        // The first changed-flags word is always built from 1, whatever the caller passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Supplies the second changed-flags word from the stored index.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(index);
        // Arguments follow constructor order, then the composer and both flag words; reordering
        // them would silently misroute same-typed values such as the three Function0 callbacks or
        // the two booleans.
        PhoneNumberScreenKt.PhoneNumberForm(this.state, this.countryCode, this.prefix, this.maxLength, this.isRequired, this.fieldValue, this.regionPicker, this.nameField, this.hint, this.enabled, this.visible, this.onChange, this.onFocus, this.options, this.onSelect, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
