/*
 * Helper operators for RxJava Singles: mapping list items while dropping null results, turning a
 * value that fails a predicate into an error, and combining values from several Singles into pairs
 * or triples through zip or flatMap.
 */
package fr.ixvator.libraries.reactivex.extensions

import fr.ixvator.common.reactivex.EmptyListException
import fr.ixvator.common.reactivex.PredicateNotSatisfiedException
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * Each item passes through mapper, and null results become empty Optionals that mapOptional drops,
 * so [1,2,3] with a mapper returning null for 2 yields [r1,r3] in the original order.
 */
inline fun <T : Any, R : Any> Single<List<T>>.mapListItems(crossinline mapper: (T) -> R?): Single<List<R>> =
    flattenAsFlowable { it }
        .mapOptional { Optional.ofNullable(mapper(it)) }
        .toList()

/**
 * filter gives an empty Maybe when the predicate is false, and switchIfEmpty turns that into an
 * error carrying throwable.
 */
fun <R : Any> Single<R>.require(
    throwable: Throwable = PredicateNotSatisfiedException(),
    predicate: (R) -> Boolean
): Single<R> =
    filter(predicate)
        .switchIfEmpty(Single.error(throwable))

fun <R : Any> Single<List<R>>.requireNotEmpty(): Single<List<R>> =
    require(EmptyListException()) { it.isNotEmpty() }

inline fun <IN1 : Any, IN2 : Any, OUT : Any> Single<IN1>.zipWith(
    otherSingle: Single<IN2>,
    crossinline transform: (IN1, IN2) -> OUT
): Single<OUT> =
    zipWith(otherSingle) { t1, t2 -> transform(t1, t2) }

fun <IN1 : Any, IN2 : Any> Single<IN1>.zipWithToPair(otherSingle: Single<IN2>): Single<Pair<IN1, IN2>> =
    zipWith(otherSingle) { t1, t2 -> Pair(t1, t2) }

/**
 * transform runs only after this Single succeeds, so the second Single is built from the first
 * value, unlike the zip helpers, which subscribe to every source.
 */
inline fun <IN1 : Any, IN2 : Any> Single<IN1>.flatMapToPair(crossinline transform: (IN1) -> Single<IN2>): Single<Pair<IN1, IN2>> =
    flatMap { in1 -> transform(in1).map { in2 -> in1 to in2 } }

inline fun <IN1 : Any, IN2 : Any, IN3 : Any> Single<IN1>.zipWithToTriple(
    single1: Single<IN2>,
    single2: Single<IN3>
): Single<Triple<IN1, IN2, IN3>> =
    Single.zip(this, single1, single2) { t1, t2, t3 -> Triple(t1, t2, t3) }
