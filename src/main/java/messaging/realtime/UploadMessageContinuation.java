/*
 * Resumption frame for getConversations on MessagingRepositoryImpl, with slots for two lists, two
 * strings, a flag and count and index ints that the method can keep across suspensions; resuming
 * calls getConversations again with itself.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class UploadMessageContinuation extends ContinuationImpl {
    public ArrayList arrayList;
    public String name;
    public int count;
    public boolean flag;
    public int index;
    public int label;
    public List list;
    public final MessagingRepositoryImpl owner;
    public Object result;
    public String id;

    public UploadMessageContinuation(MessagingRepositoryImpl messagingRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set on label.
        label |= Integer.MIN_VALUE;
        return owner.getConversations(null, false, null, null, this);
    }
}
