/*
 * Resumable frame for the view model's loadAccountState suspend call. On resume it stores the
 * result and calls loadAccountState again with itself, and that method continues from label and
 * the public fields.
 */
package accountphonenumber;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.accountphonenumber.AccountPhoneNumberReducer;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberState;
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel;

public final class LoadAccountStateContinuation extends ContinuationImpl {

    public final AccountPhoneNumberViewModel viewModel;

    public AccountPhoneNumberReducer request;
    public AccountPhoneNumberState state;

    public ImmutableList flow;

    public Object result;
    public int label;

    public LoadAccountStateContinuation(AccountPhoneNumberViewModel viewModel, ContinuationImpl completion) {

        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets the sign bit of label so loadAccountState can tell it is being resumed with this
        // frame rather than called anew.
        this.label |= Integer.MIN_VALUE;

        return AccountPhoneNumberViewModel.loadAccountState(this.viewModel, this);
    }

}
