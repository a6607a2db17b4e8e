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

/**
 * Deferred call that renders ContactFormContent with all captured arguments.
 */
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
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContactFormStateInvoker(ContactFormState contactFormState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function13, Function1 function14, Function1 function15, AreaCodeSheet areaCodeSheet, Modifier modifier2, boolean z, Function3 composableFunction3, Function3 composableFunction32, Function3 composableFunction33, Function3 composableFunction34, int i, int i2, int i3) {
        this.state = contactFormState;
        this.onTextChange = function1;
        this.onPhoneChange = function12;
        this.onSend = function0;
        this.onCall = function02;
        this.onClose = function03;
        this.onRetry = function04;
        this.onOptionChange = function13;
        this.onCheckChange = function14;
        this.onLinkClick = function15;
        this.areaCodeSheet = areaCodeSheet;
        this.modifier = modifier2;
        this.enabled = z;
        this.leadingContent = composableFunction3;
        this.trailingContent = composableFunction32;
        this.topContent = composableFunction33;
        this.bottomContent = composableFunction34;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the first flag word forces this call to recompose; the second word
        // passes through unforced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Argument order must match ContactFormContent exactly; many slots share a type, so a swap
        // would still compile.
        ContactFormComposables.ContactFormContent(this.state, this.onTextChange, this.onPhoneChange, this.onSend, this.onCall, this.onClose, this.onRetry, this.onOptionChange, this.onCheckChange, this.onLinkClick, this.areaCodeSheet, this.modifier, this.enabled, this.leadingContent, this.trailingContent, this.topContent, this.bottomContent, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
