/*
 * Resumption frame for uploadVideo on MessagingAttachmentsRepositoryImpl, offering slots for a
 * name, a token, a file and a GetUploadIdResult; on resume it stores the incoming value and calls
 * uploadVideo again with this frame as first argument.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;
import fr.ixvator.repositories.messaging.entities.api.GetUploadIdResult;

import java.io.File;

public final class MessagingUploadIdContinuation extends ContinuationImpl {
    public String name;
    public String token;
    public File file;
    public GetUploadIdResult uploadIdResult;
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public Object result;

    public MessagingUploadIdContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label marks this as a resumption.
        label |= Integer.MIN_VALUE;
        return owner.uploadVideo(this, null, null, null, null);
    }
}
