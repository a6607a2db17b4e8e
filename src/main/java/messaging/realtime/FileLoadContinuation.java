/*
 * Keeps uploadAttachment's File and two strings across suspension. When resumed, invokeSuspend
 * saves the delivered value and calls uploadAttachment again with this continuation.
 */
package messaging.realtime;

import app.interop.AppFacade;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link AppFacade#uploadAttachment}; keeps the file and its strings across suspension.
 */
public final class FileLoadContinuation extends ContinuationImpl {

    public final AppFacade source;

    public int label;

    public Object result;

    public File file;

    public String path;

    public String name;

    public FileLoadContinuation(AppFacade source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the first argument, followed by four nulls; the saved fields
        // stand in for those values.
        return this.source.uploadAttachment(this, null, null, null, null);
    }
}
