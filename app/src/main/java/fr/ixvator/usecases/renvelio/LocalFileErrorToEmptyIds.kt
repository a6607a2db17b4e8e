/*
 * RxJava error handler that ignores whatever Throwable it receives and replaces the failed source
 * with a Single emitting an empty id list.
 */
package fr.ixvator.usecases.renvelio

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object LocalFileErrorToEmptyIds : Function<Throwable, SingleSource<out List<String>>> {
    override fun apply(t: Throwable): SingleSource<out List<String>> {
        return Single.just(emptyList())
    }
}
