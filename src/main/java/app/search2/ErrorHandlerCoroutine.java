/*
 * Handles an error thrown by a flow by passing the throwable to the view model's handleFatalError.
 * Calling invoke builds a fresh copy bound to the given continuation and stores the throwable in
 * L$0. It then runs that copy at once and returns Unit; the collector argument is never read. Both
 * branches of the mode switch make the same call, so every mode value gives the same result.
 */
package app.search2;

import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function3 {
        public Throwable L$0;
        public final int mode;
        public final SearchResultsContainerViewModel2 this$0;

        public ErrorHandlerCoroutine(SearchResultsContainerViewModel2 searchResultsContainerViewModel2, Continuation continuation, int mode) {
            super(3, continuation);
            this.mode = mode;
            this.this$0 = searchResultsContainerViewModel2;
        }

        @Override
        public final Object invoke(Object flowCollector, Object th, Object continuation) {
            // A new instance per call keeps each error's throwable apart from the shared template
            // object.
            ErrorHandlerCoroutine errorHandlerCoroutine = new ErrorHandlerCoroutine(this.this$0, (Continuation) continuation, this.mode);
            // The second argument must be a Throwable, or this cast throws ClassCastException.
            errorHandlerCoroutine.L$0 = (Throwable) th;
            // The copy's return value is dropped, so callers receive Unit in every case.
            errorHandlerCoroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.mode) {
                case 0:
                    // If the resume value carries a failure, it is rethrown here, before the error
                    // is handed on.
                    ResultKt.throwOnFailure(obj);
                    this.this$0.handleFatalError(this.L$0);
                    return Unit.INSTANCE;

                default:
                    ResultKt.throwOnFailure(obj);
                    this.this$0.handleFatalError(this.L$0);
                    return Unit.INSTANCE;
            }
        }
    }
