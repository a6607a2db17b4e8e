/*
 * On failure, passes onMeasure the milliseconds since the start time stored in the shared
 * reference.
 */
package fr.ixvator.usecases.searchrequest

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class MeasureErrorConsumer(private val start: Ref.LongRef, private val onMeasure: (Long) -> Unit) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Conversion truncates, so 2,900,000 ns gives 2 ms.
        onMeasure(System.nanoTime().minus(start.element).run { TimeUnit.MILLISECONDS.convert(this, TimeUnit.NANOSECONDS) })
    }
}
