/*
 * Captures the full argument set of a phone number input composable and replays it through
 * PhoneNumberInputContent.PhoneNumberFields when invoked with a Composer, so the runtime can
 * re-run that call with identical values. The constructor copies each argument into a public final
 * field, and invoke forwards them in constructor order. The changed flags passed on are a fixed
 * value rather than the caller's.
 */
package app.phonenumber.bottomsheet;

import layout.ArrangementState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.mapping3.SurveyNavigator;

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PhoneNumberBottomSheetInputContent implements Function2 {
    public final PhoneNumberBottomSheetInputState.Error error;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String hint;
    public final String label;
    public final int maxLength;
    public final Function0 onConfirm;
    public final Function1 onFocusChange;
    public final Function0 onDismiss;
    public final Function0 onValueChange;
    public final SurveyNavigator countryPicker;
    public final ArrangementState phoneNumberFormat;
    public final Function1 leadingIcon;
    public final Function0 trailingIcon;

    /**
     * Parameters arrive in the order PhoneNumberFields expects, not the order of the field
     * declarations; arrangementState is stored as phoneNumberFormat.
     */
    public PhoneNumberBottomSheetInputContent(boolean isVisible, boolean isEnabled, PhoneNumberBottomSheetInputState.Error error, int maxLength, String hint, String label, ArrangementState arrangementState, SurveyNavigator countryPicker, Function0 onValueChange, Function0 onDismiss, Function0 onConfirm, Function1 onFocusChange, Function0 trailingIcon, Function1 leadingIcon, Modifier modifier, int i2) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.error = error;
        this.maxLength = maxLength;
        this.hint = hint;
        this.label = label;
        this.phoneNumberFormat = arrangementState;
        this.countryPicker = countryPicker;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onFocusChange = onFocusChange;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; a null second argument
        // fails at the getClass call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags come from a constant passed through updateChangedFlags, so the incoming
        // integer has no effect on them.
        PhoneNumberInputContent.PhoneNumberFields(this.isVisible, this.isEnabled, this.error, this.maxLength, this.hint, this.label, this.phoneNumberFormat, this.countryPicker, this.onValueChange, this.onDismiss, this.onConfirm, this.onFocusChange, this.trailingIcon, this.leadingIcon, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(805306369));
        return Unit.INSTANCE;
    }
}
