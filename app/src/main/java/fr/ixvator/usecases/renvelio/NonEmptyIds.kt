/*
 * RxJava predicate that accepts an id list only when it is non-empty.
 */
package fr.ixvator.usecases.renvelio

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyIds : Predicate<List<String>> {
    override fun test(t: List<String>) = t.isNotEmpty()
}
