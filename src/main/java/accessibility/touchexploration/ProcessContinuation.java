/*
 * Holds resume state for UserTrackingManager.buildDataLayer. invokeSuspend records the result,
 * sets the sign bit of label without touching its lower bits, and re-enters buildDataLayer with
 * null for both leading arguments and this object. This class never reads the six public fields
 * holding state, key, name, map values and tag.
 */
package accessibility.touchexploration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import errors.ErrorInfo;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessContinuation extends ContinuationImpl {
    public ErrorInfo state;
    public String key;
    public String name;
    public Map values;
    public LinkedHashMap orderedValues;
    public String tag;
    public Object result;
    public int label;
    public final UserTrackingManager owner;

    public ProcessContinuation(UserTrackingManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDataLayer(null, null, this);
    }
}
