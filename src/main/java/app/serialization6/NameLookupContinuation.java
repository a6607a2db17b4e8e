/*
 * Keeps a suspended call's progress in public fields. When resumed, invokeSuspend saves the
 * result, flags label and calls owner.u again, passing this object.
 */
package app.serialization6;

import com.google.android.gms.internal.ads.Ns_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for Ns_2.u.
public final class NameLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Ns_2 owner;
    public String key;
    public Ns_2 source;

    public NameLookupContinuation(Ns_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit sits alongside the step number in label, so the re-entered call can see
        // this object is being resumed.
        this.label |= 0x80000000;
        return this.owner.u(null, null, this);
    }
}
