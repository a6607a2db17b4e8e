/*
 * Resumes a suspending call on an Oc owner. On resume it stores the result and sets the sign bit
 * of resultState to flag a resumed call. It then calls U on the owner with a null first argument
 * and itself as the continuation.
 */
package app.ui.content;

import com.google.android.gms.internal.ads.Oc;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import accessibility.touchexploration.UserTrackingManager;

import java.util.LinkedHashMap;

public final class ProfileRefreshContinuation extends ContinuationImpl {
    public UserTrackingManager cursor;
    public LinkedHashMap resultMap;
    public String nextToken;
    public String pageToken;
    public int resultState;
    public final Oc owner;
    public Object result;

    public ProfileRefreshContinuation(Oc owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.U(null, this);
    }
}
