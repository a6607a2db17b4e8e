/*
 * Resumes ProfileFormFactory.create after a suspension, keeping its saved locals in L$0 and L$1.
 */
package app.coroutines12;

import com.google.maps.android.compose.C;

// Continuation state of the suspending ProfileFormFactory.create call.
public final class MapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public C L$0;
    public Ob.c_2 L$1;
    public Object result;
    public int label;
    public final ProfileFormFactory owner;

    public MapContinuation(ProfileFormFactory profileFormFactory, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = profileFormFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags this call as a resumption; create is re-entered with this
        // continuation, whose result field holds the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.create(this);
    }
}
