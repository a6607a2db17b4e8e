/*
 * Keeps fetchNewMessages alive across its suspension points. The token, service, strings and
 * counters it still needs after a pause are parked in these fields. On resume, invokeSuspend
 * stores the awaited value and calls the method again with this object, which then carries that
 * state.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import fr.ixvator.repositories.messaging.datasources.remote.services.ConversationApiService;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#fetchNewMessages}; keeps its locals across suspension.
 */
public final class ConversationCreateContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public String token;

    public ConversationApiService service;

    public String body;

    public String conversationId;

    public String adId;

    public String userId;

    public int page;

    public int index;

    public int total;

    public int size;

    public int flag;

    public int count;

    /**
     * Resume point of the method. The sign bit is set on every resume; the remaining bits select
     * the step to continue from.
     */
    public int label;

    public Object result;

    public ConversationCreateContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The arguments go in as null, so after a resume the saved fields stand in for them.
        return this.repository.fetchNewMessages(null, this);
    }

}
