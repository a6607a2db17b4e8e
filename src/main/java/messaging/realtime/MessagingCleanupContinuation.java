/*
 * Resumption frame for uploadAttachmentAsResult on MessagingAttachmentsRepositoryImpl, with slots
 * for a file and a CountryRepository; on resume it stores the result and re-enters that method,
 * passing itself first.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;
import app.user.sync.CountryRepository;

import java.io.File;

public final class MessagingCleanupContinuation extends ContinuationImpl {
    public CountryRepository body;
    public File file;
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;

    public MessagingCleanupContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only label's sign bit is set; earlier bits are preserved.
        label |= Integer.MIN_VALUE;
        return owner.uploadAttachmentAsResult(this, null, null, null, null);
    }
}
