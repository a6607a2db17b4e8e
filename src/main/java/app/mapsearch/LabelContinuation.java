/*
 * Continuation for MapSearchViewModel2.isRealEstateCategory, with a String slot and the latest
 * result. On resume it calls that method again with a null argument and itself.
 */
package app.mapsearch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int resumeFlags;
    public final MapSearchViewModel2 repository;

    public LabelContinuation(MapSearchViewModel2 mapSearchViewModel2, Continuation continuation) {
        super(continuation);
        this.repository = mapSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Set before the call, so the re-entered method reads the new flag.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.isRealEstateCategory(null, this);
    }
}
