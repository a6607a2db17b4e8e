/*
 * Resumes fetchItemsInfo after a pause. Besides the step number and the delivered value, it keeps
 * no locals. invokeSuspend re-enters the method on the saved repository with this object.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchItemsInfo}.
 */
public final class RepositoryDContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public int label;

    public Object result;

    public RepositoryDContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume; the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchItemsInfo(null, null, this);
    }

}
