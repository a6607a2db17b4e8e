/*
 * Continuation object for FormsRepository.load. It holds public source, resource and entry fields
 * next to result and label. On resume it stores the result, sets the label's sign bit and calls
 * load again with itself.
 */
package app.appsdata;

import forms.FormsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Ef0.h_2 source;
    public JsonPayload resource;
    public ChecksummedValue entry;
    public Object result;
    public int label;
    public final FormsRepository formsRepository;

    public LoadContinuation(FormsRepository formsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.formsRepository = formsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoad;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null, and the result is returned without Result boxing.
        objLoad = this.formsRepository.load(null, null, this);
        return objLoad;
    }
}
