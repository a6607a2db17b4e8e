/*
 * Continuation object for AppsDataLocalSourceImpl.readById. On resume it saves the result, sets
 * the label's sign bit and calls readById again with itself. Any value that is not the suspension
 * marker is wrapped in kotlin.Result.
 */
package app.appsdata;

import fr.ixvator.repositories.appsdata.AppsDataLocalSourceImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppsDataLocalSourceImpl localSource;

    public ReadByIdContinuation(AppsDataLocalSourceImpl appsDataLocalSourceImpl, ContinuationImpl continuation) {
        super(continuation);
        this.localSource = appsDataLocalSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objReadById;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The id argument is null; only this continuation goes in.
        objReadById = this.localSource.readById(null, this);
        // COROUTINE_SUSPENDED goes back as is, while a finished value such as a loaded entry is
        // boxed in Result.
        return objReadById == CoroutineSingletons.COROUTINE_SUSPENDED ? objReadById : new Result(objReadById);
    }
}
