/*
 * Function0 callback that calls dismiss on its fragment and returns Unit. ContactDialogContent
 * creates and remembers instances of it, one for the dialog and one for its text.
 */
package app.contact2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import fr.ixvator.libraries.adviewshared.dialogs.ContactPhoneUnauthorizedDialogFragment;

/** Dismisses the unauthorized-phone dialog; both kinds behave the same. */
public final class ContactDialogDismiss implements Function0 {
    /**
     * Only selects a switch arm; ContactDialogContent passes 0 for the dialog callback and 1 for
     * the text callback.
     */
    public final int kind;

    public final ContactPhoneUnauthorizedDialogFragment fragment;

    public ContactDialogDismiss(ContactPhoneUnauthorizedDialogFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                fragment.dismiss();
                return Unit.INSTANCE;
            default:
                fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
