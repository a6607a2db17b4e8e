/*
 * Adapts one of two composable screens into a Function2 that takes a Composer and changed flags,
 * so it can be passed around as a content lambda. Each constructor fills the same shared fields
 * with a different set of values and sets kind. invoke switches on kind, casts the fields back to
 * the types that constructor stored, and forwards them in order. Kind 0 drives
 * ContactFormContentKt.ContactForm and kind 1 drives
 * VerifiedPhoneNumberUsageNavigation.LearnMoreRoute. Every field is final, so a given instance
 * always makes the same call.
 */
package contactform;

import navigation.NavController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import core.Function;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.contactform.talviVia.shared.ObreDexComponentMarker;
import fr.ixvator.features.contactform.ui.models.MessageState;

import app.contact.usage.ContactOrigin;
import app.contact.usage.VerifiedPhoneNumberUsageNavigation;

import app.deleteaccount.ui.DeleteAccountListener;

import areacode2.AreaCodeSheet;

public final class ContactFormContent implements Function2 {
    /**
     * Selects the branch in invoke: the contact form constructor sets 0 and the navigation
     * constructor sets 1, and any non-zero value goes to the default branch.
     */
    public final int kind;
    /**
     * Each dual-purpose field below holds a value whose runtime type depends on kind. Reading it
     * with the other branch's cast throws ClassCastException, so each constructor and its matching
     * invoke branch must be changed together.
     */
    public final Object messageOrNavController;
    public final Object subjectCallbackOrOrigin;
    public final Function0 onSubmitOrLearnMore;
    public final Function0 onCancelOrBack;
    public final Function0 onFormValidOrCreatePhone;
    public final boolean enabled;
    public final Function onMessageOrValidatePhone;
    public final Function onFirstNameOrEditPhone;
    public final Function onLastNameOrLearnMore;
    public final Function onPhoneNumberOrStopUse;
    public final Object bottomSheetOrDismiss;
    public final Function blurOrConfirm;
    public final Object markerOrListener;
    public final Modifier modifier;

    /**
     * Kind 0 constructor. The message state, the area code sheet and the marker go into Object
     * fields, and the Function1 and Function2 callbacks go into Function fields, to be cast back
     * in case 0.
     */
    public ContactFormContent(MessageState messageState, Function1 subjectCallback, Function0 onSubmit, boolean enabled, Function1 onMessage, Function1 onFirstName, Function1 onLastName, AreaCodeSheet areaCodeSheet, Function2 blur, Function1 onPhoneNumber, Function0 onCancel, Function0 onFormValid, ObreDexComponentMarker obreDexComponentMarker, Modifier modifier, int i) {
        this.kind = 0;
        this.messageOrNavController = messageState;
        this.subjectCallbackOrOrigin = subjectCallback;
        this.onSubmitOrLearnMore = onSubmit;
        this.enabled = enabled;
        this.onMessageOrValidatePhone = onMessage;
        this.onFirstNameOrEditPhone = onFirstName;
        this.onLastNameOrLearnMore = onLastName;
        this.bottomSheetOrDismiss = areaCodeSheet;
        this.blurOrConfirm = blur;
        this.onPhoneNumberOrStopUse = onPhoneNumber;
        this.onCancelOrBack = onCancel;
        this.onFormValidOrCreatePhone = onFormValid;
        this.markerOrListener = obreDexComponentMarker;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedInstance;
        Modifier modifier2;
        int i = this.kind;
        int number = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Each cast here matches what the kind 0 constructor stored. For example,
                // messageOrNavController holds the MessageState and blurOrConfirm holds the
                // Function2 blur.
                MessageState message = (MessageState) this.messageOrNavController;
                Function1 onSubjectChanged = (Function1) this.subjectCallbackOrOrigin;
                Function1 onMessageChanged = (Function1) this.onMessageOrValidatePhone;
                Function1 onFirstNameChanged = (Function1) this.onFirstNameOrEditPhone;
                Function1 onLastNameChanged = (Function1) this.onLastNameOrLearnMore;
                AreaCodeSheet bottomSheet = (AreaCodeSheet) this.bottomSheetOrDismiss;
                Function2 blur = (Function2) this.blurOrConfirm;
                Function1 onPhoneNumberChanged = (Function1) this.onPhoneNumberOrStopUse;
                ObreDexComponentMarker talviViaComponentMarker = (ObreDexComponentMarker) this.markerOrListener;
                Composer composer = (Composer) obj;
                // The flags passed on come from updateChangedFlags applied to a fixed constant,
                // not from obj2.
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                modifier2 = this.modifier;
                Function0 onSubmitClickedOnMessage = this.onSubmitOrLearnMore;
                boolean z = this.enabled;
                Function0 onCancelContact = this.onCancelOrBack;
                Function0 onFormValidOrSubmitted = this.onFormValidOrCreatePhone;
                // The argument order must match ContactForm's parameters: the state and callbacks
                // first, then the modifier, the composer and the flags.
                ContactFormContentKt.ContactForm(message, onSubjectChanged, onSubmitClickedOnMessage, z, onMessageChanged, onFirstNameChanged, onLastNameChanged, bottomSheet, blur, onPhoneNumberChanged, onCancelContact, onFormValidOrSubmitted, talviViaComponentMarker, modifier2, composer, changedInstance);
                break;
            default:
                // The default branch reads the kind 1 layout: the navController, the origin, a run
                // of Function0 callbacks, and the DeleteAccountListener held in markerOrListener.
                NavController navController = (NavController) this.messageOrNavController;
                ContactOrigin contactOrigin = (ContactOrigin) this.subjectCallbackOrOrigin;
                Function0 onClickLearnMore = this.onSubmitOrLearnMore;
                Function0 onClickBack = this.onCancelOrBack;
                Function0 onFinishCreatePhoneNumber = this.onFormValidOrCreatePhone;
                Function0 onValidatePhoneNumber = (Function0) this.onMessageOrValidatePhone;
                Function0 onFinishEditPhoneNumber = (Function0) this.onFirstNameOrEditPhone;
                Function0 onLearnMore = (Function0) this.onLastNameOrLearnMore;
                Function0 onStopUsePhoneNumber = (Function0) this.onPhoneNumberOrStopUse;
                Function0 onDismiss = (Function0) this.bottomSheetOrDismiss;
                Function0 onConfirm = (Function0) this.blurOrConfirm;
                DeleteAccountListener deleteAccountListener = (DeleteAccountListener) this.markerOrListener;
                Composer composer2 = (Composer) obj;
                // Kind 1 passes a different constant through updateChangedFlags than kind 0 does.
                changedInstance = RecomposeScopeImplKt.updateChangedFlags(385);
                modifier2 = this.modifier;
                boolean z2 = this.enabled;
                // The Function-typed fields are cast to Function0 here because the kind 1
                // constructor stored only no-argument callbacks in them.
                VerifiedPhoneNumberUsageNavigation.LearnMoreRoute(navController, contactOrigin, onClickLearnMore, onClickBack, onFinishCreatePhoneNumber, z2, onValidatePhoneNumber, onFinishEditPhoneNumber, onLearnMore, onStopUsePhoneNumber, onDismiss, onConfirm, deleteAccountListener, modifier2, composer2, changedInstance);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor. The parameter order differs from the field order: onDismiss lands in
     * bottomSheetOrDismiss and onConfirm in blurOrConfirm. A new parameter needs a free field and
     * a matching cast in the default branch.
     */
    public ContactFormContent(NavController navController, ContactOrigin contactOrigin, Function0 function0, Function0 onBack, Function0 onCreatePhone, boolean enabled, Function0 onValidatePhone, Function0 onEditPhone, Function0 function06, Function0 onStopUse, Function0 onDismiss, Function0 onConfirm, DeleteAccountListener deleteAccountListener, Modifier modifier, int i) {
        this.kind = 1;
        this.messageOrNavController = navController;
        this.subjectCallbackOrOrigin = contactOrigin;
        this.onSubmitOrLearnMore = function0;
        this.onCancelOrBack = onBack;
        this.onFormValidOrCreatePhone = onCreatePhone;
        this.enabled = enabled;
        this.onMessageOrValidatePhone = onValidatePhone;
        this.onFirstNameOrEditPhone = onEditPhone;
        this.onLastNameOrLearnMore = function06;
        this.onPhoneNumberOrStopUse = onStopUse;
        this.bottomSheetOrDismiss = onDismiss;
        this.blurOrConfirm = onConfirm;
        this.markerOrListener = deleteAccountListener;
        this.modifier = modifier;
    }
}
