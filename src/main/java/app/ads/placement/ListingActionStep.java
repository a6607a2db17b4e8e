/*
 * Continuation for LoadingController's suspending load call.
 */
package app.ads.placement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loading.LoadingController;

public final class ListingActionStep extends ContinuationImpl {
    public final LoadingController service;
    public Object result;
    public int state;

    public ListingActionStep(LoadingController service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, then load is entered again with a null argument and
        // this continuation, and its return value is passed straight up.
        state |= 0x80000000;
        return service.load(null, this);
    }
}
