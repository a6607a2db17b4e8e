/*
 * Resumable state for sendAdOptions, with seven public slots of mixed types: Strings, a Boolean, a
 * raw List and an AdOptionsPayload. invokeSuspend records the resumed value and re-invokes
 * sendAdOptions with six nulls and itself.
 */
package ad.tracking;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for AdOptionsTracker.sendAdOptions.
public final class SubmitContinuation extends ContinuationImpl {

    public String L$0;
    public String L$1;
    public Boolean L$2;
    public String L$3;
    public List L$4;
    public String L$5;
    public AdOptionsPayload L$6;

    public final AdOptionsTracker this$0;

    public Object result;
    public int label;

    public SubmitContinuation(AdOptionsTracker adOptionsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adOptionsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAdOptions(null, null, null, null, null, null, this);
    }
}
