/*
 * Resumption frame for uploadAttachment on MessagingAttachmentsRepositoryImpl, with slots for a
 * file and a CountryRepository; resuming stores the incoming value and calls uploadAttachment
 * again, passing this frame as the first argument.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;
import app.user.sync.CountryRepository;

import java.io.File;

public final class MessagingFileContinuation extends ContinuationImpl {
    public CountryRepository body;
    public File file;
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;

    public MessagingFileContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, leaving lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.uploadAttachment(this, null, null, null, null);
    }
}
