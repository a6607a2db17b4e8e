/*
 * Continuation for SearchRequestRepositoryImpl.fetch: each resume stores the value, flags label
 * and calls fetch with 0, itself and null, returning the outcome as is, suspension marker
 * included, without Result wrapping.
 */
package search.repository;

import fr.ixvator.core.search.SearchRequestModel;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Compiler-generated CPS coroutine for {@code SearchRequestRepositoryImpl.fetch()}. */
public final class SearchPagingStateMachine extends ContinuationImpl {

    public int label;
    public final SearchRequestRepositoryImpl repository;
    /**
     * This field and those below it up to savedCount are public and never set in this class, so
     * only code outside it fills them across suspensions.
     */
    public SearchRequestModel request;
    public SearchRequestModel previousRequest;
    public List pages;
    public Iterator iterator;
    public Collection collected;
    public Collection items;
    public int savedPage;
    public int savedIndex;
    public int savedCount;
    public Object result;

    public SearchPagingStateMachine(SearchRequestRepositoryImpl repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return repository.fetch(0, this, null);
    }
}
