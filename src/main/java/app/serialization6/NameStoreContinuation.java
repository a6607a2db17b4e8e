/*
 * Keeps a suspended call's progress in public fields. When resumed, invokeSuspend saves the
 * result, flags label and calls owner.v again, passing this object.
 */
package app.serialization6;

import com.google.android.gms.internal.ads.Ns_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for Ns_2.v.
public final class NameStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Ns_2 owner;
    public String key;
    public Ns_2 source;

    public NameStoreContinuation(Ns_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the lower bits of label keep whatever step number they held.
        this.label |= 0x80000000;
        return this.owner.v(null, null, this);
    }
}
