/*
 * Continuation object for FormsRepository.fetch. When resumed, it stores the incoming result and
 * sets the label's sign bit. It then calls fetch again, passing itself as the only argument, so
 * fetch continues from the saved label.
 */
package app.appsdata;

import forms.FormsRepository;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormsRepository formsRepository;

    public FetchContinuation(FormsRepository formsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.formsRepository = formsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objFetch;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        objFetch = this.formsRepository.fetch(this);
        // The suspension marker is passed back unchanged so the caller keeps waiting. Any other
        // value is boxed in a kotlin.Result first.
        return objFetch == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetch : new Result(objFetch);
    }
}
