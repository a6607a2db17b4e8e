/*
 * Keeps fetchConversation's id and a Reference2 across its suspensions. On resume, invokeSuspend
 * records the awaited value and calls fetchConversation again on the saved repository, passing
 * itself in place of a new continuation.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import app.result3.Reference2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchConversation}; keeps its locals across suspension.
 */
public final class UserLookupContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public String id;

    public int label;

    public Object result;

    /**
     * Value obtained before a suspension and needed again once the method continues.
     */
    public Reference2 user;

    public UserLookupContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The null argument means the id and user fields are what carry over into the resumed
        // call.
        return this.repository.fetchConversation(null, this);
    }

}
