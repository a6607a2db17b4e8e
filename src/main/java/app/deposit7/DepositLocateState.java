/*
 * Minimal continuation frame for the suspend call t on aB_2: it stores only the resumed value and
 * the label before re-entering.
 */
package app.deposit7;

import com.google.android.gms.internal.ads.aB_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositLocateState extends ContinuationImpl {

    public DepositLocateState(aB_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags this call as a resumption.
        stateFlags |= 0x80000000;
        return owner.t(this);
    }

    public Object result;

    public int stateFlags;

    public final aB_2 owner;
}
