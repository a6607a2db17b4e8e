package app.continuation3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.network6.ServiceAdapter;

/**
 * Continuation state for the suspending {@link ServiceAdapter#fetchRefreshed} call.
 */
public final class ConfigContinuation extends ContinuationImpl {
    /**
     * Value the coroutine is resumed with.
     */
    public Object result;
    /**
     * State machine label.
     */
    public int label;
    /**
     * Object whose suspending call is resumed.
     */
    public final ServiceAdapter owner;

    public ConfigContinuation(ServiceAdapter mobileFluxProvider, ContinuationImpl $completion) {
        super($completion);
        this.owner = mobileFluxProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as already resumed, so the suspending method reuses
        // this continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // The continuation comes first in this signature; null and false are ignored on resume
        // because state comes from this object.
        Object $result2 = owner.fetchRefreshed(this, null, false);
        // Passing the suspend marker up unchanged keeps the caller suspended; any other value is
        // final and gets boxed below.
        if ($result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result2;
        }
        return new Result($result2);
    }
}
