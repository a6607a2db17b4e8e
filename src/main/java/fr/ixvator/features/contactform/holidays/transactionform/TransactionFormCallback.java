/*
 * No-argument callback bound to a transaction dialog fragment, where kind picks the action. Kinds
 * 0 and 1 dismiss the dialog, kind 2 sends OpenForm to the view model, and any other value,
 * including a negative one, sends OpenTravellersForm2. It returns Unit in every case.
 */
package fr.ixvator.features.contactform.holidays.transactionform;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TransactionFormCallback implements Function0 {
    public final int kind;
    public final ContactFormHolidaysTransactionDialogFragment fragment;

    public TransactionFormCallback(ContactFormHolidaysTransactionDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                break;
            case 1:
                this.fragment.dismiss();
                break;
            case 2:
                // getViewModel is read at click time, so the intent goes to whichever view model
                // the fragment returns then.
                this.fragment.getViewModel().handleIntent(OpenForm.INSTANCE);
                break;
            default:
                this.fragment.getViewModel().handleIntent(OpenTravellersForm2.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
