/*
 * Static helpers for reading and chaining futures. getDoneValue and getUninterruptibly read a
 * result without letting InterruptedException escape. propagateResult and addListener attach
 * listeners to a ListenableFuture; propagateResult does so through a kind 0 DispatchRunnable,
 * which reads the finished value with getDoneValue. immediateResult wraps a plain value in an
 * ImmediateFuture.
 */
package futures;

import util.checks.Preconditions;
import ui.compose.util.ComposeUiUtils;
import app.tasks4.ListenableFuture;
import executors.CallbackExecutor;
import app.network6.ServiceAdapter;
import app.ui.support.AccountBlockedScreen;
import app.tasks.TaskDispatcher;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureHelper {
    public static Object getDoneValue(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // A future that is not done fails this state check, so the get that follows does not wait
        // for completion.
        Preconditions.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        // An interrupt during get is recorded and the wait is retried. The thread's interrupt flag
        // is set again before returning or rethrowing, so callers still see the interrupt.
        while (true) {
            try {
                Object value = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    public static ImmediateFuture immediateResult(Object obj) {
        // A null value maps to the shared NULL_FUTURE instance instead of a new object.
        return obj == null ? ImmediateFuture.NULL_FUTURE : new ImmediateFuture(0, obj);
    }

    public static ListenableFuture ensureFuture(ListenableFuture listenableFuture) {
        Objects.requireNonNull(listenableFuture);
        // A future that is already done is returned as it is; any other is wrapped.
        return listenableFuture.isDone() ? listenableFuture : ComposeUiUtils.toListenableFuture(new AdRegionContinuation(1, listenableFuture));
    }

    public static void propagateResult(boolean propagateCancellation, final ListenableFuture future, androidx.concurrent.futures.b completer, CallbackExecutor executor) {
        Objects.requireNonNull(future);
        Objects.requireNonNull(completer);
        Objects.requireNonNull(executor);
        // Once the future completes, the kind 0 listener runs on the given executor and reports
        // through the ServiceAdapter that wraps the completer.
        future.addListener(new DispatchRunnable(0, future, new ServiceAdapter(8, completer)), executor);
        // A TaskDispatcher over the future is registered on the completer only when
        // propagateCancellation is true.
        if (propagateCancellation) {
            completer.a(new TaskDispatcher(7, future), AccountBlockedScreen.getFirstInstance());
        }
    }

    public static EncryptedCardRequestSerializer addListener(final ListenableFuture future, final DescriptionResponseSerializer listener, final Executor executor) {
        final EncryptedCardRequestSerializer encryptedCardRequestSerializer = new EncryptedCardRequestSerializer(listener, future);
        future.addListener(encryptedCardRequestSerializer, executor);
        return encryptedCardRequestSerializer;
    }
}
