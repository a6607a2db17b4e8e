/*
 * A two-argument composable lambda that calls ContactFormDialog again with its captured values.
 * These are the view model, the result sender, the area code sheet, a modifier, three composable
 * slots, the show-phone, sending and enabled flags, and a dismiss callback. It adds the Composer
 * it is called with. It passes the stored changed mask with bit 0 set through updateChangedFlags,
 * and passes the defaults mask as stored. The Integer second argument is unboxed and otherwise
 * unused.
 */
package app.nortavik;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import areacode2.AreaCodeSheet;

import fr.ixvator.features.contactform.ui.ContactFormResultSender;
import fr.ixvator.features.contactform.ui.ContactFormViewModel2;

public final class ContactFormPhoneInvoker implements Function2 {
    public final ContactFormViewModel2 viewModel;
    public final ContactFormResultSender resultSender;
    public final AreaCodeSheet areaCodeSheet;
    public final Modifier modifier;
    public final Function3 leadingContent;
    public final Function3 trailingContent;
    public final boolean showPhone;
    public final boolean sending;
    public final boolean enabled;
    public final Function3 bottomContent;
    public final Function0 onDismiss;
    public final int changed;
    /**
     * Passed to ContactFormDialog unchanged; unlike changed, it is never combined with bit 0.
     */
    public final int defaults;

    /**
     * composableFunction3 and composableFunction32 become the leading and trailing slots.
     * composableFunction33, which comes after the three flags, becomes the bottom slot.
     */
    public ContactFormPhoneInvoker(ContactFormViewModel2 contactFormViewModel2, ContactFormResultSender contactFormResultSender, AreaCodeSheet areaCodeSheet, Modifier modifier, Function3 composableFunction3, Function3 composableFunction32, boolean showPhone, boolean sending, boolean enabled, Function3 composableFunction33, Function0 onDismiss, int changed, int defaults) {
        this.viewModel = contactFormViewModel2;
        this.resultSender = contactFormResultSender;
        this.areaCodeSheet = areaCodeSheet;
        this.modifier = modifier;
        this.leadingContent = composableFunction3;
        this.trailingContent = composableFunction32;
        this.showPhone = showPhone;
        this.sending = sending;
        this.enabled = enabled;
        this.bottomContent = composableFunction33;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Here the leading and trailing slots come before the three flags and the bottom slot
        // comes after them. All three share the Function3 type, so reordering them would compile
        // yet swap what each slot draws.
        ContactFormComposables.ContactFormDialog(this.viewModel, this.resultSender, this.areaCodeSheet, this.modifier, this.leadingContent, this.trailingContent, this.showPhone, this.sending, this.enabled, this.bottomContent, this.onDismiss, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
