/*
 * Resumption frame for downloadAttachment on MessagingAttachmentsRepositoryImpl, exposing slots
 * for an attachment, name, file, MIME type, size and a FailureResult that the method may fill
 * between suspensions; resuming stores the incoming value and calls downloadAttachment again with
 * this frame.
 */
package messaging.realtime;

import app.chat2.MessageAttachment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.repositories.messaging.MessagingAttachmentsRepositoryImpl;
import app.result.FailureResult;

import java.io.File;

public final class MessagingAttachmentContinuation extends ContinuationImpl {
    public MessageAttachment target;
    public String name;
    public int label;
    public final MessagingAttachmentsRepositoryImpl owner;
    public FailureResult stream;
    public File file;
    public String mimeType;
    public Object result;
    public long size;

    public MessagingAttachmentContinuation(MessagingAttachmentsRepositoryImpl messagingAttachmentsRepositoryImpl, Continuation continuation) {
        super(continuation);
        owner = messagingAttachmentsRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks resumption by the sign bit of label.
        label |= Integer.MIN_VALUE;
        return owner.downloadAttachment(null, null, null, 0L, this);
    }
}
