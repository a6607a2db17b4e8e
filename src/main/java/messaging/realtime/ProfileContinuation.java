/*
 * Resumes fetchConfigurations after a suspension. Apart from the step number and the delivered
 * value, it keeps no locals; invokeSuspend calls the method again with this object.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchConfigurations}.
 */
public final class ProfileContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public int label;

    public Object result;

    public ProfileContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit as the resume flag while the low bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchConfigurations(null, this);
    }

}
