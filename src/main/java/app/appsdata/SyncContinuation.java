/*
 * Continuation object for FormsRepository.sync. It has many public fields, among them mutex,
 * container lambda, two value entries, serializer, a pending Result, index, count and timestamp.
 * On resume it touches only result and label, then calls sync again with itself. A finished value
 * is wrapped in kotlin.Result, while the suspension marker passes through.
 */
package app.appsdata;

import forms.FormsRepository;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Wf0.a_2 mutex;
    public AnimatedContainerLambda containerLambda;
    public ValueEntry entry;
    public ValueEntry newEntry;
    public DeliveryAddressSerializer serializer;
    public Result pending;
    public int index;
    public int count;
    public long timestamp;
    public Object result;
    public int label;
    public final FormsRepository formsRepository;

    public SyncContinuation(FormsRepository formsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.formsRepository = formsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSync;
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation is passed; sync receives it with the sign bit of label already
        // set.
        objSync = this.formsRepository.sync(this);
        return objSync == CoroutineSingletons.COROUTINE_SUSPENDED ? objSync : new Result(objSync);
    }
}
