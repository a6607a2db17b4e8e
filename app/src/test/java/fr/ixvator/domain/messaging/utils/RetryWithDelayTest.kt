/*
 * Drives RxJava's retryWhen with RetryWithDelay on a TestScheduler, so virtual time controls when
 * each resubscription happens. With the arguments 3 and 500, the first retry happens at exactly
 * 500 ms. The stream then ends after the third attempt, carrying that attempt's error, so the
 * success planned for the fifth attempt is never reached.
 */
package fr.ixvator.domain.messaging.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryWithDelayTest {

    @Test
    fun `a failing stream is retried after the delay until the last attempt's error is passed on`() {
        val scheduler = TestScheduler()
        var subscriptions = 0
        // defer runs its block on every subscription, so the counter counts attempts, and each
        // attempt fails with its own numbered message.
        val source = Observable.defer {
            subscriptions++
            if (subscriptions < 5) Observable.error(IOException("try $subscriptions")) else Observable.just("ok")
        }

        val observer = source.retryWhen(RetryWithDelay(3, 500, scheduler)).test()

        // One millisecond short of the delay, only the initial subscription has happened.
        scheduler.advanceTimeBy(499, TimeUnit.MILLISECONDS)
        assertEquals(1, subscriptions)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, subscriptions)
        // A long advance runs every remaining delay, yet only one more attempt follows.
        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(3, subscriptions)
        observer.assertError { it.message == "try 3" }
    }
}
