/*
 * Stores nanoTime in the shared reference on subscribe; the success and error consumers measure
 * from it.
 */
package fr.ixvator.usecases.searchrequest

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

internal class MeasureStartConsumer(private val start: Ref.LongRef) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        start.element = System.nanoTime()
    }
}
