/*
 * Carries fetchIntegrationFlowUrl's ConversationState and three ints across suspension points.
 * invokeSuspend saves the awaited value and calls the method again on the same repository, using
 * this object in place of a new continuation.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import states.ConversationState;

/**
 * Continuation for {@link MessagingRepository#fetchIntegrationFlowUrl}; keeps its locals across suspension.
 */
public final class RepositoryKContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public int label;

    public Object result;

    /**
     * State value read before a suspension and needed again after the resume.
     */
    public ConversationState kind;

    public int first;

    public int second;

    public int third;

    public RepositoryKContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // A null argument is passed, so the saved fields take its place on resume.
        return this.repository.fetchIntegrationFlowUrl(null, this);
    }
}
