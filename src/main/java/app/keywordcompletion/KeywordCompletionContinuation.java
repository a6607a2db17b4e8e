/*
 * Continuation for CompositeGateway.fetchKeywordCompletion: on resume it records the value, sets
 * label's sign bit and calls fetchKeywordCompletion again, returning its result unwrapped.
 */
package app.keywordcompletion;

import com.fenlelia.repositories.keywordcompletionrepository.ParrotApiService;

import java.util.ArrayList;

import app.remote2.CompositeGateway;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeywordCompletionContinuation extends ContinuationImpl {
    /**
     * Two int slots plus service, list and string slots; this class declares them but never writes
     * them.
     */
    public int I$0;
    public int I$1;
    public ParrotApiService L$0;
    public ArrayList L$1;
    public String L$2;
    public Object result;
    public int label;

    public final CompositeGateway this$0;

    public KeywordCompletionContinuation(CompositeGateway compositeGateway,
                                  ContinuationImpl completion) {
        super(completion);
        this.this$0 = compositeGateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Unlike the other calls here, this method takes the continuation first and its two other
        // arguments after it.
        return this.this$0.fetchKeywordCompletion(this, null, null);
    }
}
