/*
 * Holds what fetchConversationMessages needs after each suspension: user id, token, service and
 * three counters. invokeSuspend saves the resumed value and calls the method again with this
 * object instead of fresh arguments.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchConversationMessages}; keeps its locals across suspension.
 */
public final class ConversationFetchContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public String userId;

    public String token;

    public ConversationApiService service;

    public int page;

    public int index;

    public int total;

    /**
     * The sign bit set in invokeSuspend marks a resume; the low bits keep the step number
     * unchanged.
     */
    public int label;

    public Object result;

    public ConversationFetchContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, so the resumed call depends on the fields above.
        return this.repository.fetchConversationMessages(null, null, this);
    }

}
