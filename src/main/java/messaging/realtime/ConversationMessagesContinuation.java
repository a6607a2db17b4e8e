/*
 * Carries saveConversationMessages over its suspensions. The API result, the conversation id, the
 * old-conversation result, a list and two counters are kept here between steps. Each resume writes
 * the delivered value to result and re-enters the method with this continuation.
 */
package messaging.realtime;

import app.messaging.contactform.MessagingRepository;
import fr.ixvator.repositories.messaging.entities.api.ConversationMessagesApiResult;
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link MessagingRepository#saveConversationMessages}; keeps its locals across suspension.
 */
public final class ConversationMessagesContinuation extends ContinuationImpl {

    public final MessagingRepository repository;

    public ConversationMessagesApiResult messages;

    public String conversationId;

    public int index;

    public int size;

    public OldConversationApiResult oldConversation;

    public int label;

    public Object result;

    /**
     * Raw List kept between steps; its element type is not fixed here.
     */
    public List list;

    public ConversationMessagesContinuation(MessagingRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Null arguments: after a resume the method gets its inputs back from these fields rather
        // than its parameters.
        return this.repository.saveConversationMessages(null, null, this);
    }
}
