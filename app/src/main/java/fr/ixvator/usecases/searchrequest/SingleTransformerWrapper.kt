/*
 * Adapts a Kotlin function into an RxJava SingleTransformer, so a lambda turning a Single<T> into
 * a SingleSource<T> can be used with compose.
 */
package fr.ixvator.usecases.searchrequest

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

internal class SingleTransformerWrapper<T : Any>(
    private val function: (Single<T>) -> SingleSource<T>
) : SingleTransformer<T, T> {
    override fun apply(upstream: Single<T>) = function(upstream)
}
