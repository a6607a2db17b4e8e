/*
 * Preserves fetchPreviousMessages' working state between suspensions: token, service, ids, a
 * cursor string and several ints. When the awaited call completes, invokeSuspend keeps the value
 * and calls the method again, passing itself as the continuation.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchPreviousMessages}; keeps its locals across suspension.
 */
public final class ConversationSyncContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public String token;

    public ConversationApiService service;

    public String conversationId;

    public String userId;

    public int page;

    public int index;

    public int total;

    public int flag;

    public int count;

    public int pageSize;

    public String cursor;

    /**
     * Low bits hold the resume step; invokeSuspend adds the sign bit on top without clearing them.
     */
    public int label;

    public Object result;

    public ConversationSyncContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the resumed call; the other argument is null.
        return this.repository.fetchPreviousMessages(null, this);
    }

}
