/*
 * Suspend lambda that reacts to each new SearchRequestModel by calling updateSearchRequest on the
 * view model. It passes that request, false as the flag and the listing source the inner search
 * view model holds at that moment. Calling create binds the incoming request into L$0 of a fresh
 * copy, and invoke then runs that copy straight away.
 */
package app.search2;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchRequestChangeCoroutine extends SuspendLambda implements Function2<SearchRequestModel, Continuation<? super Unit>, Object> {
        public Object L$0;
        public final SearchResultsContainerViewModel this$0;

        public SearchRequestChangeCoroutine(SearchResultsContainerViewModel searchResultsContainerViewModel, Continuation continuation) {
            super(2, continuation);
            this.this$0 = searchResultsContainerViewModel;
        }

        @Override
        public final Continuation create(Object searchRequest, Continuation continuation) {
            SearchRequestChangeCoroutine searchRequestChangeCoroutine = new SearchRequestChangeCoroutine(this.this$0, continuation);
            searchRequestChangeCoroutine.L$0 = searchRequest;
            return searchRequestChangeCoroutine;
        }

        @Override
        public final Object invoke(SearchRequestModel searchRequestModel, Continuation<? super Unit> continuation) {
            return ((SearchRequestChangeCoroutine) create(searchRequestModel, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed resume value is rethrown before any update is attempted.
            ResultKt.throwOnFailure(result);
            // The listing source is read when each request arrives, so a later change to it
            // affects only later requests.
            this.this$0.updateSearchRequest((SearchRequestModel) this.L$0, false, this.this$0.searchViewModel.getListingSource());
            return Unit.INSTANCE;
        }
    }
