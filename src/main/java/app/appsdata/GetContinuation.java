/*
 * Continuation object for AppsDataRemoteSource.get. On resume it saves the result, sets the
 * label's sign bit and calls get again with itself.
 */
package app.appsdata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppsDataRemoteSource remoteSource;

    public GetContinuation(AppsDataRemoteSource appsDataRemoteSource, ContinuationImpl continuation) {
        super(continuation);
        this.remoteSource = appsDataRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objGet;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The key argument is null; get receives only this continuation, whose resume flag is set.
        objGet = this.remoteSource.get(null, this);
        // Returned as is, with no Result boxing and no check for the suspension marker.
        return objGet;
    }
}
