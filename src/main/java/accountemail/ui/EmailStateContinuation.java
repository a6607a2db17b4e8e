/*
 * Resumption object for AccountEmailPartViewModel.loadSalesmenContact: each invokeSuspend records
 * the outcome and calls that static method again with this object and its fixed owner.
 */
package accountemail.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel;

public final class EmailStateContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AccountEmailPartViewModel owner;

    public EmailStateContinuation(AccountEmailPartViewModel accountEmailPartViewModel, Continuation continuation) {
        super(continuation);
        this.owner = accountEmailPartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        return AccountEmailPartViewModel.loadSalesmenContact(this.owner, this);
    }
}
