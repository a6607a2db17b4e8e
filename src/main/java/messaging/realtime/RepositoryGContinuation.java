/*
 * Resumes fetchAdInfo after a suspension. invokeSuspend records the delivered value and calls
 * fetchAdInfo again with three null arguments, so this object alone carries the state.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchAdInfo}.
 */
public final class RepositoryGContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public int label;

    public Object result;

    public RepositoryGContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells a resume from a first call; the low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAdInfo(null, null, null, this);
    }

}
