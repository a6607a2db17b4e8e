/*
 * Fans RtmMessage events out to subscribers through one shared PublishSubject, each subscriber
 * filtered by event class. In debug mode, register counts subscriptions per class in the map. Post
 * sums the counts of every registered class the event matches, then increments busIdling and marks
 * realTimeConversation working that many times. Each matching delivery decrements busIdling once,
 * so the counter returns to its prior value once all handlers have run.
 */
package com.oblera.domain.messaging.repositories.source.rtm

import androidx.test.espresso.idling.CountingIdlingResource
import fr.ixvator.BuildConfig
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.BooleanIdlingResource
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

@Mockable
// Allows an optional debug flag to be injected.
class RtmMessageBus constructor(
    private val debug: () -> Boolean = { BuildConfig.DEBUG },
    private val bus: PublishSubject<RtmMessage> = PublishSubject.create(),
    private val map: HashMap<Class<out RtmMessage>, AtomicInteger> = hashMapOf(),
    private val busIdling: CountingIdlingResource = IdlingResourcesManager.bus,
    private val realTimeConversation: BooleanIdlingResource = IdlingResourcesManager.realTimeConversation
) {

    fun <T: RtmMessage> registerK(eventClass: Class<T>, scheduler: Scheduler, onNext: (T) -> Unit): Disposable
        = register(eventClass, Consumer { onNext(it) }, scheduler)

    fun <T: RtmMessage> register(eventClass: Class<T>, onNext: Consumer<T>, scheduler: Scheduler): Disposable {
        if (debug.invoke()) {
            // An entry is made only for the exact class registered. Subclass events are matched to
            // it later through isClassOrSubclass.
            var counter = map[eventClass]
            if (counter == null) {
                counter = AtomicInteger()
                map[eventClass] = counter
            }
            counter.incrementAndGet()
        }
        // retry resubscribes to the subject after an error; in debug, each delivery, even one whose
        // handler throws, decrements the idling counter in finally, as post counted it.
        return bus
            .filter { event -> isClassOrSubclass(event, eventClass) }
            .map { it }
            .retry()
            .observeOn(scheduler)
            .subscribe({
                try {
                    onNext.accept(it as T)
                } catch (e: Throwable) {
                    Timber.e(e, "onSubscribe.call: ")
                } finally {
                    Timber.d("onEvent: decrementing bus")
                    if (debug()) busIdling.decrement()
                }
            }, { throwable -> Timber.e(throwable, "onSubscribe.call: ") }, { Timber.d("onCompleted called.") })
    }

    // True when the event's runtime class is filterClass or a subtype of it, so a handler for a
    // supertype also receives subclass events.
    private fun isClassOrSubclass(targetClass: Any, filterClass: Class<*>) =
        targetClass.javaClass == filterClass || filterClass.isAssignableFrom(targetClass.javaClass)

    fun post(event: RtmMessage) {
        if (debug()) {
            // For example, with one subscriber for base class B and two for subclass S, posting an
            // S gives 1 + 2 = 3 increments, one for each delivery that will decrement.
            val times = map.keys.filter { isClassOrSubclass(event, it) }.map { map[it]?.get() ?: 0 }.sum()
            for (i in 0 until times) {
                busIdling.increment()
                realTimeConversation.working()
            }
        }
        // A PublishSubject keeps no past events, so anything posted before a subscriber registers
        // never reaches it.
        bus.onNext(event)
    }
}
