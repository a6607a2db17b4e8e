/*
 * A two-argument composable lambda that calls ContactFormContent again with the seventeen values
 * it captured: the form state, nine callbacks, the area code sheet, a modifier, the enabled flag
 * and four composable slots. It takes the Composer from its first argument, and unboxes and
 * ignores the second. It passes three masks: changed with bit 0 set, and changed1 as stored, both
 * through updateChangedFlags, and defaults untouched.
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

import fr.ixvator.features.contactform.ui.models.ContactFormState;

public final class ContactFormStateInvoker implements Function2 {
    public final ContactFormState state;
    public final Function1 onTextChange;
    public final Function1 onPhoneChange;
    public final Function0 onSend;
    public final Function0 onCall;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function1 onOptionChange;
    public final Function1 onCheckChange;
    public final Function1 onLinkClick;
    public final AreaCodeSheet areaCodeSheet;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final Function3 topContent;
    public final Function3 bottomContent;
    /**
     * Three masks are kept because ContactFormContent takes changed, changed1 and defaults. Only
     * changed gets bit 0 set on each call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The parameter order differs from ContactFormMessageInvoker: onPhoneChange follows
     * onTextChange, and enabled sits between modifier and the content slots. The parameter named
     * i2 fills changed1.
     */
    public ContactFormStateInvoker(ContactFormState contactFormState, Function1 onTextChange, Function1 onPhoneChange, Function0 onSend, Function0 onCall, Function0 onClose, Function0 onRetry, Function1 onOptionChange, Function1 onCheckChange, Function1 onLinkClick, AreaCodeSheet areaCodeSheet, Modifier modifier, boolean enabled, Function3 composableFunction3, Function3 composableFunction32, Function3 composableFunction33, Function3 composableFunction34, int changed, int i2, int defaults) {
        this.state = contactFormState;
        this.onTextChange = onTextChange;
        this.onPhoneChange = onPhoneChange;
        this.onSend = onSend;
        this.onCall = onCall;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onOptionChange = onOptionChange;
        this.onCheckChange = onCheckChange;
        this.onLinkClick = onLinkClick;
        this.areaCodeSheet = areaCodeSheet;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingContent = composableFunction3;
        this.trailingContent = composableFunction32;
        this.topContent = composableFunction33;
        this.bottomContent = composableFunction34;
        this.changed = changed;
        this.changed1 = i2;
        this.defaults = defaults;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a stored changed of 4 goes into updateChangedFlags as 5, while changed1 goes in
        // as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments must follow ContactFormContent's parameter order. Many neighbours share a
        // function type, so a swap such as onSend with onCall, or onTextChange with onPhoneChange,
        // would still compile.
        ContactFormComposables.ContactFormContent(this.state, this.onTextChange, this.onPhoneChange, this.onSend, this.onCall, this.onClose, this.onRetry, this.onOptionChange, this.onCheckChange, this.onLinkClick, this.areaCodeSheet, this.modifier, this.enabled, this.leadingContent, this.trailingContent, this.topContent, this.bottomContent, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
