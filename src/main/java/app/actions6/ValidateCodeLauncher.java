/*
 * Suspend lambda that, run with a CoroutineScope, launches a child coroutine in that scope to
 * execute the stored onRetry function, and returns the launched Job. invoke goes through create,
 * which copies the function and mode into a fresh instance and stores the scope in valueOf, so
 * invokeSuspend relies on an instance built by create.
 */
package app.actions6;

import app.adview.lambdas.DownloadDeliveryNoteContinuation;
import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import app.coroutine5.SuspendActionLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
public final class ValidateCodeLauncher extends SuspendLambda implements Function2 {
    /**
     * Cast to SuspendLambda in the constructor, so a Function1 that is not a SuspendLambda throws
     * ClassCastException there.
     */
    public final SuspendLambda onRetry;
    /**
     * Mode switch: 0 picks the SuspendActionLambda wrapper and every other value picks the
     * DownloadDeliveryNoteContinuation one; create rewrites any non-zero value as 1.
     */
    public final int onApiErrorDisplayed;
    /**
     * Receives the scope in create. invokeSuspend casts it to CoroutineScope, so it stays null on
     * the template instance.
     */
    public Object valueOf;

    public ValidateCodeLauncher(Function1 function1, Continuation continuation, int i) {
        super(2, continuation);
        this.onApiErrorDisplayed = i;
        this.onRetry = (SuspendLambda) function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.onApiErrorDisplayed) {
            case 0:
                ValidateCodeLauncher validateCodeLauncher = new ValidateCodeLauncher((Function1) this.onRetry, continuation, 0);
                validateCodeLauncher.valueOf = value;
                return validateCodeLauncher;
            default:
                ValidateCodeLauncher validateCodeLauncher2 = new ValidateCodeLauncher((Function1) this.onRetry, continuation, 1);
                validateCodeLauncher2.valueOf = value;
                return validateCodeLauncher2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.onApiErrorDisplayed) {
            case 0:
                return ((ValidateCodeLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ValidateCodeLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.onApiErrorDisplayed) {
            case 0:
                CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.valueOf;
                // Empty context and default start: the child inherits the scope's context and is
                // scheduled right away, and this lambda returns the Job without waiting for it.
                return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda((Function1) this.onRetry, null));
            default:
                CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.valueOf;
                // The non-zero mode wraps the same function in DownloadDeliveryNoteContinuation,
                // passing 3 as its selector argument.
                return BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadDeliveryNoteContinuation((Function1) this.onRetry, null, 3));
        }
    }
}
