/*
 * Wraps a Single so that its subscriptions are timed from subscribe to success or error, with the
 * elapsed milliseconds handed to onMeasure.
 */
package fr.ixvator.usecases.searchrequest

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kotlin.jvm.internal.Ref

internal class MeasuredSingle(private val onMeasure: (Long) -> Unit) : (Single<Any>) -> SingleSource<Any> {
    override fun invoke(singleObservable: Single<Any>): SingleSource<Any> {
        // Created once per invoke and shared by the three consumers.
        val start = Ref.LongRef()
        return singleObservable
            .doOnSubscribe(MeasureStartConsumer(start))
            .doOnSuccess(MeasureSuccessConsumer(start, onMeasure))
            .doOnError(MeasureErrorConsumer(start, onMeasure))
    }
}
