/*
 * Keeps a suspended call's progress, including the saved name and IdKind. When resumed,
 * invokeSuspend saves the result, flags label and calls owner.r again.
 */
package app.serialization6;

import com.google.android.gms.internal.ads.Ns_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for Ns_2.r.
public final class UuidLookupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Ns_2 owner;
    public String name;
    public IdKind kind;

    public UuidLookupContinuation(Ns_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // All three leading arguments are null, so inputs needed after resuming have to come from
        // this object's fields.
        return this.owner.r(null, null, null, this);
    }
}
