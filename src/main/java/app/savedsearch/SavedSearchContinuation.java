/*
 * Keeps resume state for repository.B. invokeSuspend stores the resumed value in result, sets the
 * sign bit of label to mark a resume, and calls B(null, this) again. L$0 and L$1 hold a
 * SavedSearchEntity and an Ns_2 but are not written here.
 */
package app.savedsearch;

import com.google.android.gms.internal.ads.Ns_2;

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity;

public final class SavedSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SavedSearchEntity L$0;
    public Ns_2 L$1;
    public Object result;
    public int label;
    public final Ns_2 repository;

    public SavedSearchContinuation(Ns_2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.B(null, this);
    }
}
