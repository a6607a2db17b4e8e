/*
 * Resumption object for AccountEmailPartViewModel.updateEmail; invokeSuspend stores the outcome,
 * sets the sign bit of flags and re-enters that static method with this object and the owner fixed
 * at construction.
 */
package accountemail.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.accountemailpart.AccountEmailPartState;
import fr.ixvator.features.accountemailpart.AccountEmailPartViewModel;

public final class UpdateEmailContinuation extends ContinuationImpl {
    /**
     * Six mutable slots that this class never reads or writes, so whatever is stored in them is
     * still there when updateEmail is re-entered.
     */
    public String savedInput;
    public AccountEmailPartViewModel savedViewModel;
    public AccountEmailPartState savedState;
    public AccountEmailPartState.Event.EmailUpdated savedEvent;
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int flags;
    public final AccountEmailPartViewModel owner;

    public UpdateEmailContinuation(AccountEmailPartViewModel accountEmailPartViewModel, Continuation continuation) {
        super(continuation);
        this.owner = accountEmailPartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the callee to resume this continuation
        this.flags |= Integer.MIN_VALUE;
        return AccountEmailPartViewModel.updateEmail(this.owner, this);
    }
}
