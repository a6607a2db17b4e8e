/*
 * Flowable form of the same retry logic. Each error increments retryCount. While the count is
 * below maxAttempts it yields a timer of delayInMilliseconds on the given scheduler; otherwise the
 * error is passed on.
 */
package fr.ixvator.domain.messaging.utils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class SingleRetryWithDelay implements io.reactivex.rxjava3.functions.Function<Flowable<? extends Throwable>, Publisher<?>> {

    public int maxAttempts;
    public int delayInMilliseconds;
    /**
     * Kept per instance and never reset, so reusing one instance shares the attempt budget.
     */
    public int retryCount = 0;
    public Scheduler scheduler;

    public SingleRetryWithDelay(int maxAttempts, int delayInMilliseconds, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Publisher<?> apply(@NonNull Flowable<? extends Throwable> attempts) {
        return attempts.flatMap((Function<Throwable, Flowable<?>>) throwable -> {
            // Because of the pre-increment, maxAttempts 1 fails on the first error without any
            // delay.
            if (++retryCount < maxAttempts) {
                return Flowable.timer(delayInMilliseconds,
                        TimeUnit.MILLISECONDS, scheduler);
            }
            return Flowable.error(throwable);
        });
    }
}
