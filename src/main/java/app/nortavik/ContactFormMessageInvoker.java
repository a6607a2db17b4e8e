/*
 * A two-argument composable lambda that calls ContactFormMessage again with the twenty values it
 * captured. These are the message and phone states; three flags for showing the phone, sending and
 * enabled; eight callbacks; the form input state; the area code sheet; a modifier; and four
 * composable content slots. The Composer comes from the call, and the Integer second argument is
 * unboxed and dropped. Two stored change masks are passed on, and only the first gets bit 0 set.
 * No defaults mask is passed.
 */
package app.nortavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import areacode2.AreaCodeSheet;

import formstate.FormInputState;

import fr.ixvator.features.contactform.ui.models.AdPhoneState;
import fr.ixvator.features.contactform.ui.models.MessageState;

public final class ContactFormMessageInvoker implements Function2 {
    public final MessageState messageState;
    public final AdPhoneState phoneState;
    public final boolean showPhone;
    public final boolean sending;
    public final boolean enabled;
    public final Function1 onTextChange;
    public final Function0 onSend;
    public final Function0 onCall;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function1 onOptionChange;
    public final Function1 onCheckChange;
    public final Function1 onLinkClick;
    public final FormInputState inputState;
    public final AreaCodeSheet areaCodeSheet;
    public final Modifier modifier;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 topContent;
    public final Function3 bottomContent;
    /**
     * Mask passed as ContactFormMessage's first changed argument. It gets bit 0 set on each call,
     * while changed1 is passed without that bit.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument in the field of the same role. The four Function3 parameters fill
     * leadingContent, trailingContent, topContent and bottomContent in that order, and i2 becomes
     * changed1.
     */
    public ContactFormMessageInvoker(MessageState messageState, AdPhoneState adPhoneState, boolean showPhone, boolean sending, boolean enabled, Function1 onTextChange, Function0 onSend, Function0 onCall, Function0 onClose, Function0 onRetry, Function1 onOptionChange, Function1 onCheckChange, Function1 onLinkClick, FormInputState formInputState, AreaCodeSheet areaCodeSheet, Modifier modifier, Function3 composableFunction3, Function3 composableFunction32, Function3 composableFunction33, Function3 composableFunction34, int changed, int i2) {
        this.messageState = messageState;
        this.phoneState = adPhoneState;
        this.showPhone = showPhone;
        this.sending = sending;
        this.enabled = enabled;
        this.onTextChange = onTextChange;
        this.onSend = onSend;
        this.onCall = onCall;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onOptionChange = onOptionChange;
        this.onCheckChange = onCheckChange;
        this.onLinkClick = onLinkClick;
        this.inputState = formInputState;
        this.areaCodeSheet = areaCodeSheet;
        this.modifier = modifier;
        this.leadingContent = composableFunction3;
        this.trailingContent = composableFunction32;
        this.topContent = composableFunction33;
        this.bottomContent = composableFunction34;
        this.changed = changed;
        this.changed1 = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match ContactFormMessage's parameter list exactly. Several
        // neighbours share a type, such as the Function0 callbacks or the four Function3 slots, so
        // a swap would still compile but pass the wrong callback.
        ContactFormMessageComposables.ContactFormMessage(this.messageState, this.phoneState, this.showPhone, this.sending, this.enabled, this.onTextChange, this.onSend, this.onCall, this.onClose, this.onRetry, this.onOptionChange, this.onCheckChange, this.onLinkClick, this.inputState, this.areaCodeSheet, this.modifier, this.leadingContent, this.trailingContent, this.topContent, this.bottomContent, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
