/*
 * Suspended state for ServiceAdapter.computeProPrice: resuming saves the value into result, ORs
 * Integer.MIN_VALUE into state and calls computeProPrice with null and this object. The items
 * field is not set here.
 */
package app.adoptions6;

import app.ads.sync.ServiceAdapter;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemListContinuation extends ContinuationImpl {
    public List items;
    public final ServiceAdapter owner;
    public Object result;
    public int state;

    public ItemListContinuation(ServiceAdapter serviceAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.computeProPrice(null, this);
    }
}
