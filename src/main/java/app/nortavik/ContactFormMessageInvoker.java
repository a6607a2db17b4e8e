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

/**
 * Deferred call that renders ContactFormMessage with all captured arguments.
 */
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
    public final int changed;
    public final int changed1;

    public ContactFormMessageInvoker(MessageState messageState, AdPhoneState adPhoneState, boolean z, boolean z2, boolean z3, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function1 function13, Function1 function14, FormInputState formInputState, AreaCodeSheet areaCodeSheet, Modifier modifier2, Function3 composableFunction3, Function3 composableFunction32, Function3 composableFunction33, Function3 composableFunction34, int i, int i2) {
        this.messageState = messageState;
        this.phoneState = adPhoneState;
        this.showPhone = z;
        this.sending = z2;
        this.enabled = z3;
        this.onTextChange = function1;
        this.onSend = function0;
        this.onCall = function02;
        this.onClose = function03;
        this.onRetry = function04;
        this.onOptionChange = function12;
        this.onCheckChange = function13;
        this.onLinkClick = function14;
        this.inputState = formInputState;
        this.areaCodeSheet = areaCodeSheet;
        this.modifier = modifier2;
        this.leadingContent = composableFunction3;
        this.trailingContent = composableFunction32;
        this.topContent = composableFunction33;
        this.bottomContent = composableFunction34;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set to force recomposition; the second word is
        // updated as given.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must follow ContactFormMessage's parameter list; several adjacent
        // slots share a type and would swap silently.
        ContactFormMessageComposables.ContactFormMessage(this.messageState, this.phoneState, this.showPhone, this.sending, this.enabled, this.onTextChange, this.onSend, this.onCall, this.onClose, this.onRetry, this.onOptionChange, this.onCheckChange, this.onLinkClick, this.inputState, this.areaCodeSheet, this.modifier, this.leadingContent, this.trailingContent, this.topContent, this.bottomContent, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
