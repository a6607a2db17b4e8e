/*
 * Holds the state of a suspended sendContactFormWithFinancing call: a request, strings, two
 * callbacks, a repository, a value, a flag and three counters, next to the last result and a
 * label. When resumed, invokeSuspend stores the result and calls sendContactFormWithFinancing
 * again with this object.
 */
package app.pricing5;

import app.jobapplications.ApplicationsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.shipping.variants.ZalroRenPhone;

public final class ThirdStepContinuation extends ContinuationImpl {

    public ZalroRenPhone request;
    public String name;
    public String code;
    public String currency;
    public Function0 onDone;
    public Function1 block;
    public ApplicationsRepository state;
    public Object value;
    public boolean flag;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int label;
    public final AbstractVehicleFinancingViewModel owner;


    public ThirdStepContinuation(AbstractVehicleFinancingViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        int oldLabel = this.label;
        // The sign bit marks this call as a resumption
        this.label = oldLabel | 0x80000000;
        // Only this continuation carries information in the call; every other argument is null.
        return this.owner.sendContactFormWithFinancing(null, null, null, null, this);
    }
}
