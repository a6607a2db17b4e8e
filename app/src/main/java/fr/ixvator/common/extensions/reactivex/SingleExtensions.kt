package fr.ixvator.common.extensions.reactivex

import fr.ixvator.common.reactivex.EmptyListException
import fr.ixvator.common.reactivex.PredicateNotSatisfiedException
import io.reactivex.Single
import io.reactivex.functions.BiFunction

fun <T, R> Single<List<T>>.mapListItems(
    mapper: T.() -> R
): Single<List<R>> =
    flattenAsFlowable { it }
        .map { mapper(it) }
        .toList()

/**
 * Null items are removed before mapping, so the result can be shorter than the source list.
 */
fun <T, R> Single<List<T>>.mapNotNullListItems(
    mapper: T.() -> R
): Single<List<R>> =
    flattenAsFlowable { it }
        .filter { it != null }
        .map { mapper(it) }
        .toList()

/**
 * Add a condition to emit the value of Single otherwise the throwable error
 */
fun <R> Single<R>.require(
    throwable: Throwable = PredicateNotSatisfiedException(),
    predicate: (R) -> Boolean): Single<R> {
    // A value that fails the predicate makes the Maybe empty, which then becomes an error with the
    // given throwable.
    return this.filter(predicate)
        .switchIfEmpty(Single.error(throwable))
}

/**
 * Transform Single with an empty list to
 * emit the throwable object otherwise the current Single
 */
fun <R> Single<List<R>>.requireNotEmpty(): Single<List<R>> {
    // An empty list fails with EmptyListException; a non-empty list passes through as it was.
    return this.require(EmptyListException()) {
        return@require it.isNotEmpty()
    }
}

/**
 * Zip Rx singles
 * @param otherSingle Other single to zip with
 * @param transform Transformer of results
 */
fun <IN1, IN2, OUT : Any> Single<IN1>.zipWith(
    otherSingle: Single<IN2>,
    transform: (IN1, IN2) -> OUT): Single<OUT> {
    // Wraps the Kotlin lambda in an Rx BiFunction so callers can pass a plain function.
    return this.zipWith(otherSingle, BiFunction<IN1, IN2, OUT> { t1, t2 -> transform(t1, t2) })
}
