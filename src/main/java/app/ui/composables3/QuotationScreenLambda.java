/*
 * Holds every argument of one QuotationFormScreen call so the screen can be drawn again later. The
 * constructor captures the three state objects, the twenty callbacks and the Modifier. invoke
 * receives a Composer and an Integer, and replays the same call with that Composer. All fields are
 * final, so each replay shows the values captured at construction, and new values need a new
 * instance.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback;
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState;
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState;

/**
 * Used as a two-argument function whose first argument must be a Composer; any other type fails
 * the cast in invoke with a ClassCastException.
 */
public final class QuotationScreenLambda implements Function2 {
    /**
     * The three state objects are handed back to QuotationFormScreen as the same references, in
     * the order the constructor received them.
     */
    public final QuotationScreenState screenState;
    public final QuotationFormState formState;
    public final QuotationFormFeedback formFeedback;
    public final Function0 onSubmit;
    public final Function1 onPhoneNumberChange;
    public final Function1 onBrandNameChange;
    public final Function1 onModelNameChange;
    public final Function1 onLengthChange;
    public final Function1 onWidthChange;
    public final Function0 onHeightChange;
    public final Function1 onWeightChange;
    public final Function2 onDateChange;
    public final Function1 onLocationChange;
    public final Function1 onEquipmentChange;
    public final Function2 onDepartureChange;
    public final Function1 onArrivalChange;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onDismiss;
    public final Function0 onClose;
    public final Function0 onHelp;
    public final Function0 onReset;
    public final Function0 onClear;
    public final Modifier modifier;

    /**
     * Parameter order matches QuotationFormScreen's argument order, so each captured value lands
     * in the same position when invoke replays the call.
     */
    public QuotationScreenLambda(QuotationScreenState quotationScreenState, QuotationFormState quotationFormState, QuotationFormFeedback quotationFormFeedback, Function0 onSubmit, Function1 onPhoneNumberChange, Function1 onBrandNameChange, Function1 onModelNameChange, Function1 onLengthChange, Function1 onWidthChange, Function0 onHeightChange, Function1 onWeightChange, Function2 onDateChange, Function1 onLocationChange, Function1 onEquipmentChange, Function2 onDepartureChange, Function1 onArrivalChange, Function0 onCancel, Function0 onRetry, Function0 onDismiss, Function0 onClose, Function0 onHelp, Function0 onReset, Function0 onClear, Modifier modifier, int i) {
        this.screenState = quotationScreenState;
        this.formState = quotationFormState;
        this.formFeedback = quotationFormFeedback;
        this.onSubmit = onSubmit;
        this.onPhoneNumberChange = onPhoneNumberChange;
        this.onBrandNameChange = onBrandNameChange;
        this.onModelNameChange = onModelNameChange;
        this.onLengthChange = onLengthChange;
        this.onWidthChange = onWidthChange;
        this.onHeightChange = onHeightChange;
        this.onWeightChange = onWeightChange;
        this.onDateChange = onDateChange;
        this.onLocationChange = onLocationChange;
        this.onEquipmentChange = onEquipmentChange;
        this.onDepartureChange = onDepartureChange;
        this.onArrivalChange = onArrivalChange;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.onHelp = onHelp;
        this.onReset = onReset;
        this.onClear = onClear;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mask is built from the constant 1 rather than from the caller's Integer. Bit 0 is
        // the bit LoadedPageLambda tests with changed & 1 before it runs or skips.
        int z = RecomposeScopeImplKt.updateChangedFlags(1);
        QuotationFormScreenKt.QuotationFormScreen(this.screenState, this.formState, this.formFeedback, this.onSubmit, this.onPhoneNumberChange, this.onBrandNameChange, this.onModelNameChange, this.onLengthChange, this.onWidthChange, this.onHeightChange, this.onWeightChange, this.onDateChange, this.onLocationChange, this.onEquipmentChange, this.onDepartureChange, this.onArrivalChange, this.onCancel, this.onRetry, this.onDismiss, this.onClose, this.onHelp, this.onReset, this.onClear, this.modifier, (Composer) obj, z);
        // Returns Unit because the call is made for its effect on the Composer, not for a value.
        return Unit.INSTANCE;
    }
}
