/*
 * Resume point for SearchRequestDatabaseWorker.runWork. It saves the resumed value, flags the
 * label and re-enters runWork with itself and a null argument.
 */
package app.searchhistory;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.background.JsonReader2;

import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestDatabaseWorker;

public final class WorkerRunContinuation extends ContinuationImpl {

    /**
     * Neither worker reference nor the four saved integers are touched here; they stay free for
     * runWork to fill and read across suspensions.
     */
    public JsonReader2 databaseWorker2;
    public SearchRequestDatabaseWorker databaseWorker;
    public int savedIndex;
    public int savedCount;
    public int savedPosition;
    public int savedLimit;
    public Object result;
    public int label;
    public final SearchRequestDatabaseWorker worker;

    public WorkerRunContinuation(SearchRequestDatabaseWorker searchRequestDatabaseWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = searchRequestDatabaseWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so runWork continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // The result goes back directly, suspended or not, with no Result wrapping.
        return this.worker.runWork(null, this);
    }
}
