/*
 * On success, passes onMeasure the milliseconds elapsed since the start time held in the shared
 * reference.
 */
package fr.ixvator.usecases.searchrequest

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class MeasureSuccessConsumer(private val start: Ref.LongRef, private val onMeasure: (Long) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        // The emitted value is ignored.
        onMeasure(System.nanoTime().minus(start.element).run { TimeUnit.MILLISECONDS.convert(this, TimeUnit.NANOSECONDS) })
    }
}
