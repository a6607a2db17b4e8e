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

/**
 * Captures every argument of PhoneNumberForm so the form can be recomposed later with the same
 * inputs.
 */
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
    public final int index;

    /**
     * The parameter i2 is not stored; only i3 is kept as index and later used for the second set
     * of changed flags.
     */
    public PhoneNumberVerificationLambda(AdOptionsNavigationState adOptionsNavigationState, String str, String str2, int i, boolean z, Function1 function1, ArrangementState arrangementState, ErrorLevel errorLevel, String str3, boolean z2, boolean z3, Function0 onSelect, Function0 onSelect2, Function1 function12, Function0 onSelect3, int i2, int i3) {
        this.state = adOptionsNavigationState;
        this.countryCode = str;
        this.prefix = str2;
        this.maxLength = i;
        this.isRequired = z;
        this.fieldValue = function1;
        this.regionPicker = arrangementState;
        this.nameField = errorLevel;
        this.hint = str3;
        this.enabled = z2;
        this.visible = z3;
        this.onChange = onSelect;
        this.onFocus = onSelect2;
        this.options = function12;
        this.onSelect = onSelect3;
        this.index = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = this.index;
        // The first set of changed flags always comes from 1, while the second comes from the
        // stored index.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i);
        // The argument order must match the PhoneNumberForm signature exactly, because several
        // neighbouring parameters share a type.
        PhoneNumberScreenKt.PhoneNumberForm(this.state, this.countryCode, this.prefix, this.maxLength, this.isRequired, this.fieldValue, this.regionPicker, this.nameField, this.hint, this.enabled, this.visible, this.onChange, this.onFocus, this.options, this.onSelect, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
