/*
 * Adapts a (Long) -> Unit callback into an RxJava Consumer of Long.
 */
package fr.ixvator.features.home.deeplink

import io.reactivex.rxjava3.functions.Consumer

class SaveSearchRequestModelConsumer(val then: (Long) -> Unit) : Consumer<Long> {
    override fun accept(t: Long) {
        then(t)
    }
}
