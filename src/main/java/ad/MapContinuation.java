/*
 * Holds the suspension state for SimplifiedApplicationHandler.handle: two LinkedHashMap slots, the
 * result it was resumed with, and a label.
 */
package ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class MapContinuation extends ContinuationImpl {
    public LinkedHashMap firstMap;
    public LinkedHashMap secondMap;
    public Object result;
    public int label;
    public final SimplifiedApplicationHandler owner;

    public MapContinuation(SimplifiedApplicationHandler simplifiedApplicationHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = simplifiedApplicationHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then re-enters handle with null
        // arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        SimplifiedApplicationHandler simplifiedApplicationHandler = this.owner;
        return simplifiedApplicationHandler.handle(null, null, this);
    }
}
