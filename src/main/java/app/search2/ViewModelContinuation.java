/*
 * Holds the resumption state of a suspended SearchResultsContainerViewModel.collectState call: the
 * resume value, the label and a SuspendLambda slot in L$0 kept across the suspension. Resuming
 * sets the label's sign bit and re-enters collectState with itself and a null first argument.
 * OR-ing in Integer.MIN_VALUE leaves the label's lower bits unchanged.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ViewModelContinuation extends ContinuationImpl {
        public SuspendLambda L$0;
        public int label;
        public Object result;
        public final SearchResultsContainerViewModel this$0;

        public ViewModelContinuation(SearchResultsContainerViewModel searchResultsContainerViewModel, Continuation continuation) {
            super(continuation);
            this.this$0 = searchResultsContainerViewModel;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.collectState(null, this);
        }
    }
