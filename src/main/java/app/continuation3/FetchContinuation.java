package app.continuation3;

import Qd0.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.service2.ServiceDelegate;

/**
 * Continuation state for the suspending {@link ServiceDelegate#navigatePage} call.
 */
public final class FetchContinuation extends ContinuationImpl {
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
    public final ServiceDelegate owner;

    public FetchContinuation(ServiceDelegate settingsProvider, ContinuationImpl $completion) {
        super($completion);
        this.owner = settingsProvider;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as already resumed, so the suspending method reuses
        // this continuation instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are ignored on resume; the method reads its real state from this
        // continuation's fields.
        Object $result2 = owner.navigatePage(null, null, this);
        // Passing the suspend marker up unchanged keeps the caller suspended; any other value is
        // final and gets boxed below.
        if ($result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return $result2;
        }
        return new Result($result2);
    }
}
