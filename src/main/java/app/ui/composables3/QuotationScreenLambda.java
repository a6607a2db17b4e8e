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
 * Restart lambda for the quotation form screen; it holds every argument of the call so the screen
 * can be recomposed with the same values.
 */
public final class QuotationScreenLambda implements Function2 {
    public final QuotationScreenState screenState;
    public final QuotationFormState formState;
    public final QuotationFormFeedback formFeedback;
    public final Function0 onSubmit;
    public final Function1 onPhoneNumberChange;
    public final Function1 onBrandNameChange;
    public final Function1 onModelNameChange;
    public final Function1 onLengthChange;
    public final Function1 onWidthChange;
    /**
     * Unlike the neighbouring size handlers this one takes no argument, matching the Function0
     * parameter at the same position.
     */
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
     * The int argument is not stored; invoke() always passes changed flags built from 1.
     */
    public QuotationScreenLambda(QuotationScreenState quotationScreenState, QuotationFormState quotationFormState, QuotationFormFeedback quotationFormFeedback, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function02, Function1 function16, Function2 function2, Function1 function17, Function1 function18, Function2 function22, Function1 function19, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Modifier modifier2, int i) {
        this.screenState = quotationScreenState;
        this.formState = quotationFormState;
        this.formFeedback = quotationFormFeedback;
        this.onSubmit = function0;
        this.onPhoneNumberChange = function1;
        this.onBrandNameChange = function12;
        this.onModelNameChange = function13;
        this.onLengthChange = function14;
        this.onWidthChange = function15;
        this.onHeightChange = function02;
        this.onWeightChange = function16;
        this.onDateChange = function2;
        this.onLocationChange = function17;
        this.onEquipmentChange = function18;
        this.onDepartureChange = function22;
        this.onArrivalChange = function19;
        this.onCancel = function03;
        this.onRetry = function04;
        this.onDismiss = function05;
        this.onClose = function06;
        this.onHelp = function07;
        this.onReset = function08;
        this.onClear = function09;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forces the recomposition bit on so the screen redraws with the captured arguments rather
        // than skipping.
        int z = RecomposeScopeImplKt.updateChangedFlags(1);
        QuotationFormScreenKt.QuotationFormScreen(this.screenState, this.formState, this.formFeedback, this.onSubmit, this.onPhoneNumberChange, this.onBrandNameChange, this.onModelNameChange, this.onLengthChange, this.onWidthChange, this.onHeightChange, this.onWeightChange, this.onDateChange, this.onLocationChange, this.onEquipmentChange, this.onDepartureChange, this.onArrivalChange, this.onCancel, this.onRetry, this.onDismiss, this.onClose, this.onHelp, this.onReset, this.onClear, this.modifier, (Composer) obj, z);
        return Unit.INSTANCE;
    }
}
