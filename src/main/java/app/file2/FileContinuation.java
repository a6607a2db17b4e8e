/*
 * Suspension record for MultiTaskRepository.uploadMessageAttachment, holding the resumed result,
 * the state label and slots for an attachment, a file and an offset.
 */
package app.file2;

import app.chat2.MessageAttachment;

import app.data.MultiTaskRepository;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public MessageAttachment lock;
    public final MultiTaskRepository owner;
    public File file;
    public Object result;
    public int state;
    public long offset;

    public FileContinuation(MultiTaskRepository trackerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the suspend call resumes instead of starting over.
        this.state |= Integer.MIN_VALUE;
        // Re-enters the upload with null, null and 0L and this record as continuation; lock, file
        // and offset are never written in this class.
        Object intrinsics = this.owner.uploadMessageAttachment(null, null, 0L, this);
        return intrinsics;
    }
}
