/*
 * Continuation object for FormsRepository.loadById. It holds public source, id and entry fields
 * next to result and label. On resume it records the result, sets the label's sign bit and calls
 * loadById again with itself.
 */
package app.appsdata;

import forms.FormsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadByIdContinuation extends ContinuationImpl {
    public Ef0.h_2 source;
    public String id;
    public ChecksummedValue entry;
    public Object result;
    public int label;
    public final FormsRepository formsRepository;

    public LoadByIdContinuation(FormsRepository formsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.formsRepository = formsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objLoadById;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null; the only thing passed in is this continuation.
        objLoadById = this.formsRepository.loadById(null, null, null, this);
        return objLoadById;
    }
}
