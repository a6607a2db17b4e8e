/*
 * Keeps a single name string for saveIntegrations across suspension. Each resume stores the
 * delivered value in result and re-enters saveIntegrations with this continuation passed first.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#saveIntegrations}; keeps its locals across suspension.
 */
public final class RepositoryHContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public int label;

    public Object result;

    /**
     * String kept from before the suspension, available again once the method resumes.
     */
    public String name;

    public RepositoryHContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The continuation comes first and both other arguments are null.
        return this.repository.saveIntegrations(this, null, null);
    }

}
