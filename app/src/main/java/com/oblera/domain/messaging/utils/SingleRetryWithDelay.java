/*
 * Retry handler for RxJava retryWhen: each upstream error is turned into a delayed timer, whose
 * emission resubscribes the source, until the attempt count is used up, after which the error
 * itself is passed on.
 */
package com.oblera.domain.messaging.utils;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class SingleRetryWithDelay implements Function< Flowable< ? extends Throwable >, Publisher< ? > > {

    /**
     * Counts every error this instance has handled; it is not reset between calls to apply.
     */
    private int       retryCount = 0;
    private int       maxAttempts;
    private int       delayInMilliseconds;
    private Scheduler scheduler;

    public SingleRetryWithDelay( int maxAttempts, int delayInMilliseconds, Scheduler scheduler ) {
        this.maxAttempts = maxAttempts;
        this.delayInMilliseconds = delayInMilliseconds;
        this.scheduler = scheduler;
    }

    @Override
    public Publisher< ? > apply( @NonNull Flowable< ? extends Throwable > inputObservable ) {

        return inputObservable.flatMap( throwable -> {

            // With maxAttempts 3, the first and second errors give counts 1 and 2 and are retried
            // after the delay; the third gives 3 and is emitted.
            if ( ++retryCount < maxAttempts ) {
                // When this Observable calls onNext, the original
                // Observable will be retried (i.e. re-subscribed).
                return Flowable.timer( delayInMilliseconds,
                        TimeUnit.MILLISECONDS,
                        scheduler );
            }

            return Flowable.error( throwable );
        } );
    }
}
