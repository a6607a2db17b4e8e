/*
 * Packs the arguments of one of four different screen composables into a single Function2, so any
 * of them can be run again with a Composer. Each constructor stores a fixed selector from 0 to 3
 * and spreads its arguments across the same sixteen payload fields, several of them typed Object.
 * invoke switches on the selector, casts each field back to the type its constructor stored, and
 * calls the matching composable. Constructor, field slot and cast must stay in step: a field moved
 * in one but not the other fails with a ClassCastException or reaches the wrong parameter.
 */
package app.ui.composables3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.addressform.BillingAddressViewModel;
import app.zalvavo.AdPromotionRenderer;
import app.callbacks7.DalbeViaScreenKt;
import app.layout5.LayoutSpacer;
import app.location2.DropOffPointViewModel;
import app.dalbevia.shipping.ShippingFormViewModel;
import app.ui.composables4.JobApplicationScreenKt;

import areacode2.AreaCodeSheet;

import billing.address.PickUpState;

import contactform.ui.ContactFormRealEstateScreens;

import fr.ixvator.core.job.JobAdInfo;
import fr.ixvator.features.contactform.realestate.talvivia.ContactFormRealEstateTalviViaState;
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormFeedback;
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationFormState;
import fr.ixvator.features.jobapplication.JobApplicationViewModel;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.DropOffPointPickerContract;
import fr.ixvator.features.dalbevia.ui.dropoffpoint.RenbeLioPointContract;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dalbevia.DalbeViaViewModel;

import kotlin.Unit;

/**
 * Field names describe roles only loosely. The same field holds a callback in one variant and a
 * view model or state object in another, so read each field through the constructor that set the
 * selector.
 */
public final class ScreenContentLambda2 implements Function2 {
    // Picks which screen composable invoke() renders.
    public final int selector;
    /**
     * Always holds the first constructor argument: the QuotationFormState, the JobAdInfo, the
     * DalbeViaViewModel or the ContactFormRealEstateTalviViaState.
     */
    public final Object state;
    public final Object feedback;
    public final Function0 onSelect;
    public final Function1 onChange;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final Function1 onClose;
    public final Function1 onValidate;
    /**
     * Carries a Function1 in variants 0, 1 and 3 and a PickUpState in variant 2; invoke casts it
     * to match.
     */
    public final Object onFieldChange;
    public final Object contentState;
    public final Object onAttach;
    public final Object onDropOff;
    public final Object onStateChange;
    public final Object onRemove;
    public final Object onPickUp;
    public final Modifier modifier;

    /**
     * Selector 0, for QuotationFormContent. Arguments are stored out of parameter order: the fifth
     * and sixth parameters go to onClose and onValidate, which invoke passes back fifth and sixth.
     */
    public ScreenContentLambda2(QuotationFormState quotationFormState, QuotationFormFeedback quotationFormFeedback, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function02, Function0 function03, Function2 function2, Function1 function16, Function0 function04, Function2 function22, Function1 function17, Modifier modifier2, int i) {
        this.selector = 0;
        this.state = quotationFormState;
        this.feedback = quotationFormFeedback;
        this.onSelect = function0;
        this.onChange = function1;
        this.onClose = function12;
        this.onValidate = function13;
        this.onFieldChange = function14;
        this.contentState = function15;
        this.onSubmit = function02;
        this.onDismiss = function03;
        this.onAttach = function2;
        this.onDropOff = function16;
        this.onStateChange = function04;
        this.onRemove = function22;
        this.onPickUp = function17;
        this.modifier = modifier2;
    }

    /**
     * Selector 1, for JobApplicationPage. The LayoutSpacer goes into contentState, and the four
     * trailing Function0 callbacks go into onDropOff, onPickUp, onAttach and onRemove, the order
     * in which invoke reads them back.
     */
    public ScreenContentLambda2(JobAdInfo jobAdInfo, JobApplicationViewModel.PageState pageState, LayoutSpacer layoutSpacer, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function1 function12, Function0 function04, Function1 function13, Function1 function14, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Modifier modifier2, int i) {
        this.selector = 1;
        this.state = jobAdInfo;
        this.feedback = pageState;
        this.contentState = layoutSpacer;
        this.onSelect = function0;
        this.onChange = function1;
        this.onSubmit = function02;
        this.onDismiss = function03;
        this.onClose = function12;
        this.onStateChange = function04;
        this.onValidate = function13;
        this.onFieldChange = function14;
        this.onDropOff = function05;
        this.onPickUp = function06;
        this.onAttach = function07;
        this.onRemove = function08;
        this.modifier = modifier2;
    }

    /**
     * Selector 2, for showDirectPaymentScreen. The nine model and contract objects fill the Object
     * slots, and the six callbacks fill the typed Function0 and Function1 fields.
     */
    public ScreenContentLambda2(DalbeViaViewModel dalbeViaViewModel, DropOffPointViewModel dropOffPointViewModel, ShippingFormViewModel shippingFormViewModel, PickUpState pickUpState, BillingAddressViewModel billingAddressViewModel, RenbeLioPointContract renbeLioPointContract, DropOffPointPickerContract dropOffPointPickerContract, AdPromotionRenderer adPromotionRenderer, AdPromotionRenderer adPromotionRenderer2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, Function1 function13, Modifier modifier2, int i) {
        this.selector = 2;
        this.state = dalbeViaViewModel;
        this.feedback = dropOffPointViewModel;
        this.onStateChange = shippingFormViewModel;
        this.onFieldChange = pickUpState;
        this.contentState = billingAddressViewModel;
        this.onDropOff = renbeLioPointContract;
        this.onPickUp = dropOffPointPickerContract;
        this.onAttach = adPromotionRenderer;
        this.onRemove = adPromotionRenderer2;
        this.onSelect = function0;
        this.onSubmit = function02;
        this.onChange = function1;
        this.onClose = function12;
        this.onDismiss = function03;
        this.onValidate = function13;
        this.modifier = modifier2;
    }

    /**
     * Selector 3, for renderContactForm. Here feedback holds a Function0 rather than a feedback
     * object, onPickUp holds a Function3, and onRemove holds the AreaCodeSheet.
     */
    public ScreenContentLambda2(ContactFormRealEstateTalviViaState contactFormRealEstateTalviViaState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function2 function2, Function3 composableFunction3, Function1 function13, Function1 function14, Function1 function15, Function1 function16, AreaCodeSheet areaCodeSheet, Modifier modifier2, int i) {
        this.selector = 3;
        this.state = contactFormRealEstateTalviViaState;
        this.onChange = function1;
        this.onClose = function12;
        this.onSelect = function0;
        this.onSubmit = function02;
        this.onDismiss = function03;
        this.onStateChange = function04;
        this.feedback = function05;
        this.onAttach = function2;
        this.onPickUp = composableFunction3;
        this.onValidate = function13;
        this.onFieldChange = function14;
        this.contentState = function15;
        this.onDropOff = function16;
        this.onRemove = areaCodeSheet;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The selector is fixed at construction, so every invoke of one instance takes the same
        // branch.
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2;
        switch (i) {
            case 0:
                // Variant 0 starts its mask from 805306369, where the other variants start from 1;
                // both go through updateChangedFlags.
                i2 = RecomposeScopeImplKt.updateChangedFlags(805306369);
                // These casts mirror constructor 0: onFieldChange and contentState go back to
                // Function1, onAttach and onRemove to Function2, and onStateChange to Function0.
                QuotationFormContent.QuotationFormContent((QuotationFormState) this.state, (QuotationFormFeedback) this.feedback, this.onSelect, this.onChange, this.onClose, this.onValidate, (Function1) this.onFieldChange, (Function1) this.contentState, this.onSubmit, this.onDismiss, (Function2) this.onAttach, (Function1) this.onDropOff, (Function0) this.onStateChange, (Function2) this.onRemove, (Function1) this.onPickUp, this.modifier, composer, i2);
                break;
            case 1:
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                JobApplicationScreenKt.JobApplicationPage((JobAdInfo) this.state, (JobApplicationViewModel.PageState) this.feedback, (LayoutSpacer) this.contentState, this.onSelect, this.onChange, this.onSubmit, this.onDismiss, this.onClose, (Function0) this.onStateChange, this.onValidate, (Function1) this.onFieldChange, (Function0) this.onDropOff, (Function0) this.onPickUp, (Function0) this.onAttach, (Function0) this.onRemove, this.modifier, composer, i2);
                break;
            case 2:
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Worked example: the third constructor stores its ShippingFormViewModel in
                // onStateChange. This branch reads it from there and passes it third, right after
                // the two view models held in state and feedback.
                DalbeViaScreenKt.showDirectPaymentScreen((DalbeViaViewModel) this.state, (DropOffPointViewModel) this.feedback, (ShippingFormViewModel) this.onStateChange, (PickUpState) this.onFieldChange, (BillingAddressViewModel) this.contentState, (RenbeLioPointContract) this.onDropOff, (DropOffPointPickerContract) this.onPickUp, (AdPromotionRenderer) this.onAttach, (AdPromotionRenderer) this.onRemove, this.onSelect, this.onSubmit, this.onChange, this.onClose, this.onDismiss, this.onValidate, this.modifier, composer, i2);
                break;
            // Only the fourth constructor sets selector 3, the one value without an explicit case.
            default:
                i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The AreaCodeSheet comes back out of onRemove and the Function3 out of onPickUp,
                // where the fourth constructor stored them.
                ContactFormRealEstateScreens.renderContactForm((ContactFormRealEstateTalviViaState) this.state, this.onChange, this.onClose, this.onSelect, this.onSubmit, this.onDismiss, (Function0) this.onStateChange, (Function0) this.feedback, (Function2) this.onAttach, (Function3) this.onPickUp, this.onValidate, (Function1) this.onFieldChange, (Function1) this.contentState, (Function1) this.onDropOff, (AreaCodeSheet) this.onRemove, this.modifier, composer, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
