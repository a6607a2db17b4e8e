/*
 * Retry handler that turns each upstream error into either a delayed signal or a final error.
 * Every error bumps retryCount; while the count stays below maxAttempts, a timer of
 * delayInMilliseconds on the scheduler emits to ask for another try.
 */
package fr.ixvator.domain.messaging.utils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    public int maxAttempts;
    public int delayInMilliseconds;
    /**
     * Kept on the instance and never reset, so every use of one instance shares it.
     */
    public int retryCount = 0;
    public Scheduler scheduler;

    public RetryWithDelay(int maxAttempts, int delayInMilliseconds) {
       this(maxAttempts, delayInMilliseconds, Schedulers.computation());
    }

    public RetryWithDelay(int maxAttempts, int delayInMilliseconds, Scheduler scheduler) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {

        return attempts.flatMap((Function<Throwable, Observable<?>>) throwable -> {
            // Pre-increment example with maxAttempts 3: errors one and two give counts 1 and 2 and
            // get timers, while the third gives 3 and is re-emitted.
            if (++retryCount < maxAttempts) {
                return Observable.timer(delayInMilliseconds,
                        TimeUnit.MILLISECONDS, scheduler);
            }
            return Observable.error(throwable);
        });
    }

}
