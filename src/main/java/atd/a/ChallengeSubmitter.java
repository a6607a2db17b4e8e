/*
 * Sends a challenge result for a transaction to a background pool, or closes the transaction.
 * submit and cancel both call dispatch, passing an argument array and a set of runtime and
 * constant integers. dispatch computes a checksum from those integers. It then either wraps a task
 * from the transaction with the callback and queues it on the pool, or closes the transaction and
 * clears it.
 */
package atd.a;

import android.os.SystemClock;

import androidx.fragment.app.p_2;

import atd.b.CallbackTask;
import atd.b.ResultCallback;
import atd.d.ChallengeResult;
import atd.d.ChallengeResultCancelled;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("all")
public final class ChallengeSubmitter {
    /**
     * Shared by every task this instance queues, so all results reach the same receiver.
     */
    private final ResultCallback<ChallengeResultCancelled> callback;
    /**
     * Not final: it becomes null after release, and later release calls check for that.
     */
    private ChallengeTransaction transaction;
    private final ExecutorService executor;

    public ChallengeSubmitter(String transactionId, Object customerId,
                              ResultCallback<ChallengeResultCancelled> callback) {
        // Three worker threads, so up to three queued tasks can run at the same time.
        this.executor = Executors.newFixedThreadPool(3);
        this.transaction = new ChallengeTransaction(transactionId, customerId);
        this.callback = callback;
    }

    /**
     * Only args[0] is read, so a one-element array is enough.
     */
    private static  Object release(Object[] args) {
        ChallengeSubmitter submitter = (ChallengeSubmitter)args[0];
        if (submitter.transaction == null) {
            return null;
        }

        submitter.transaction.close();
        // Clearing the field makes a second release return early instead of closing again.
        submitter.transaction = null;
        return null;
    }

    /**
     * Submits the challenge result from {@code args} when the checksum over the given values
     * equals 1, otherwise releases the transaction.
     */
    public static Object dispatch(int seed1, Object[] args, int seed2, int seed3, int key1, int seed4, int key2) {
        // These complements build mixA, mixB and mixC, bitwise blends of seed2, key1 and key2 that
        // enter the checksum below with weights.
        int notKey1 = ~key1;
        int notSeed2 = ~seed2;
        int notKey2 = ~key2;
        int mixA = ~(notKey1 | notSeed2) | ~(notKey2 | seed2);
        int orKey1 = notSeed2 | key1;
        int mixB = ~(orKey1 | key2);
        int mixC = ~(seed2 | notKey1) | ~(notSeed2 | notKey2) | ~orKey1;
        // hashed is used again, as the first argument and inside the last expression.
        int hashed = p_2.b
                (seed4, -924421097, 1650861130 * seed3 + (key1 + key2 + seed1));
        if (p_2.d
                (hashed, -1124859904,
                        seed4 * 637852125 + (seed3 * 22983790 + (seed1 * -959334869
                        + (mixC * 462 + (mixB * -462 + (mixA * 462 + (key2 * -959335331
                        + (key1 * -959335331 - 587927435))))))),
                        -1807482880,
                        -1864630272 * hashed + (-948436992 * seed4 + (986710016 * seed3
                        + (-2025324544 * seed1 + (-1619411862 * mixC + (1619411862 * mixB
                        + (mixA * -1619411862 + (-405912681 * key2
                        + (key1 * -405912681 + 1474035712))))))))) != 1) {
            // Any value other than 1 leads here, whatever array was passed.
            return release(args);
        }

        // This path needs args[1] to be a ChallengeResult; only submit supplies a second element.
        ChallengeSubmitter submitter = (ChallengeSubmitter)args[0];
        ChallengeResult challengeResult = (ChallengeResult)args[1];
        Callable task = submitter.transaction.createTask(challengeResult);
        CallbackTask callbackTask = new CallbackTask<>(submitter.callback, task);
        // The task is queued and dispatch returns null without waiting for it.
        submitter.executor.submit(callbackTask);
        return null;
    }

    public final void submit(ChallengeResult challengeResult) {
        // Clock, memory and process values vary from call to call, while the two key constants
        // stay fixed for this entry point.
        dispatch((int)SystemClock.elapsedRealtime(), new Object[]{this, challengeResult}, (int)Runtime.getRuntime().maxMemory(), android.os.Process.myPid(), -204612018, (int)SystemClock.elapsedRealtime(), 204612019);
    }

    public final void cancel() {
        // The array holds only this, which is all that release reads.
        dispatch((int)SystemClock.uptimeMillis(), new Object[]{this}, (int)SystemClock.elapsedRealtime(), Thread.activeCount(), 1775735016, (int)android.os.Process.getElapsedCpuTime(), -1775735016);
    }}
