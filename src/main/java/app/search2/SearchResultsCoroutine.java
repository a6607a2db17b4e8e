/*
 * Suspend lambda run for each value handed to it, with four behaviours chosen by mode. Mode 0
 * takes a SortType and clears the inner view model's forced sort type when the two differ. Modes
 * 1, 2 and 3 take a SearchRequestModel and post, on the view model's event channel, a
 * SearchRequestAction, a HideSearchKeywords or a ShowSearchKeywords event. Calling create binds
 * the value into L$0 of a fresh copy, and invoke runs that copy at once, so this object serves
 * only as a template.
 */
package app.search2;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.core.search.SortType;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchResultsCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
        public Object L$0;
        public final int mode;
        public final SearchResultsContainerViewModel this$0;

        public SearchResultsCoroutine(SearchResultsContainerViewModel searchResultsContainerViewModel, Continuation continuation, int mode) {
            super(2, continuation);
            this.mode = mode;
            this.this$0 = searchResultsContainerViewModel;
        }

        @Override
        public final Continuation create(Object value, Continuation continuation) {
            SearchResultsCoroutine searchResultsCoroutine = new SearchResultsCoroutine(this.this$0, continuation, this.mode);
            searchResultsCoroutine.L$0 = value;
            return searchResultsCoroutine;
        }

        @Override
        public final Object invoke(Object value, Continuation<? super Unit> continuation) {
            return ((SearchResultsCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.mode) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    SortType sortType = (SortType) this.L$0;
                    SearchResultsContainerViewModel2 searchResultsContainerViewModel2 = this.this$0.searchViewModel;
                    // The check uses reference equality on enum values. With type A forced,
                    // receiving A leaves the force in place, while any other type, or null, clears
                    // it. If no force is set, receiving null changes nothing.
                    if (sortType != searchResultsContainerViewModel2.getForceSortType2()) {
                        // Clears the forced sort type once another sort is selected.
                        searchResultsContainerViewModel2.forceSortTypeDelegate.setValue(SearchResultsContainerViewModel2.$$delegatedProperties[0], searchResultsContainerViewModel2, null);
                    }
                    return Unit.INSTANCE;

                case 1:
                    ResultKt.throwOnFailure(result);
                    // The whole request is posted, whereas modes 2 and 3 pass only its id.
                    this.this$0.eventChannel.post(new SearchRequestAction((SearchRequestModel) this.L$0));
                    return Unit.INSTANCE;

                case 2:
                    ResultKt.throwOnFailure(result);
                    this.this$0.eventChannel.post(new HideSearchKeywords(((SearchRequestModel) this.L$0).id));
                    return Unit.INSTANCE;

                // Any mode other than 0, 1 or 2 lands here, so mode 3 and any larger value show
                // the keywords.
                default:
                    ResultKt.throwOnFailure(result);
                    this.this$0.eventChannel.post(new ShowSearchKeywords(((SearchRequestModel) this.L$0).id));
                    return Unit.INSTANCE;
            }
        }
    }
