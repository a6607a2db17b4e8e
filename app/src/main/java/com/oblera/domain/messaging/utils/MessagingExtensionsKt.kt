@file:JvmName("MessagingExtensionsKt")

package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.IntegrationContext
import com.oblera.domain.messaging.model.IntegrationProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Returns the first provider whose name matches, or null when none does; a null integrationName
 * only matches a provider whose name is null.
 */
fun List<IntegrationProvider>.filterByName(integrationName: String?): IntegrationProvider?{
    return find {
        it.name == integrationName
    }
}

/**
 * True when any action of any context reports this integration name; an empty list gives false.
 */
fun List<IntegrationContext>.containsIntegrationName(integrationName: String): Boolean {
    return any { it.integrationActionList.any { it.integrationName() == integrationName } }
}

/**
 * Null counts as empty, so callers need no separate null check.
 */
fun isEmpty(charSequence: CharSequence?) : Boolean {
    if (charSequence == null) {
        return true
    }
    return charSequence.isEmpty()
}

fun CharSequence?.isNotEmpty() : Boolean {
    return !this.isNullOrEmpty()
}

/**
 * Treats a null map the same as an empty one.
 */
fun Map<*, *>?.isEmpty() : Boolean {
    return this == null || this.isEmpty()
}

fun Map<*, *>?.isNotEmpty() : Boolean {
    return !this.isEmpty()
}

fun Any?.isNotNull() = !isNull()

/**
 * Returns true if the collection is neither null nor empty.
 */
fun <T> Collection<T>?.isNotEmpty() : Boolean {
    return !(this?.isEmpty() ?: true)
}

/**
 * Returns an Optional wrapping the target object that can be from same type or null.
 */
fun <T> T?.optional() = Optional.ofNullable(this)

/**
 * Returns an [Observable] wrapping the target object that can be from same type or null.
 */
fun <T> T?.observable() = Observable.just(this)

/**
 * Executes observable and stores what to do on observable's states.
 @return Disposable
 */
fun <T : Any> SchedulersTransformer.execute(parameters: ObservableExecutor.Parameters<T>): Disposable {
    // Subscribes with the stored success, error and complete handlers; the caller owns the
    // returned Disposable and must dispose it.
    return this.execute(parameters.observable).subscribe(parameters.onSuccess, parameters.onError, parameters.onComplete)
}

/**
 * see [Observable.combineLatest]
 */
inline fun <T1 : Any, T2 : Any, R : Any> combineLatest(source1: ObservableSource<T1>,
                                     source2: ObservableSource<T2>,
                                     crossinline function: (T1, T2) -> R): Observable<R> {
    // Wraps the Kotlin lambda in a BiFunction so callers avoid the Java interface and the overload
    // ambiguity of Observable.combineLatest.
    return Observable.combineLatest(source1, source2, BiFunction<T1, T2, R> { t1: T1, t2: T2 -> function(t1, t2) })
}

/**
 * Returns null without calling transform when any argument is null.
 */
inline fun <A, B, R> letNotNull(a: A?, b: B?, transform: (A, B) -> R) =
        if (a == null || b == null) null else transform(a, b)

inline fun <A, B, C, R> letNotNull(a: A?, b: B?, c: C?, transform: (A, B, C) -> R) =
        if (a == null || b == null || c == null) null else transform(a, b, c)


@Throws(IOException::class)
fun InputStream?.copyInputStreamToFile(file: File) {
    // A null stream writes nothing and leaves the file untouched; use closes both streams even
    // when a read or write throws.
    this?.use { input ->
        file.outputStream().use { output ->
            val buffer = ByteArray(1024)
            var bytesRead = input.read(buffer)

            // read returns -1 only at end of stream; a partial read writes just bytesRead bytes,
            // e.g. 300 of the 1024-byte buffer.
            while (bytesRead != -1 ) {
                output.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
            output.flush()
        }
    }
}

fun extractUserIdFromJid(jid: String?): String {
    // Keeps the text before the last underscore that precedes the @, e.g. "abc_123@host" gives
    // "abc"; a null jid becomes the string "null", and a jid that does not match is returned
    // unchanged.
    return "$jid".replace("(.*)_[0-9a-zA-Z-]*@.*".toRegex(), "$1")
}

/**
 * @return an empty Flowable of the desire type.
 */
fun <T> emptyFlowableOptional(): Flowable<Optional<T>> = Optional.emptyFlowable()

/**
 * @return an empty Single of the desire type.
 */
fun <T> emptySingleOptional(): Single<Optional<T>> = Optional.emptySingle()

/**
 * @return an empty Observable of the desire type.
 */
fun <T> emptyObservableOptional(): Observable<Optional<T>> = Optional.emptyObservable()

/**
 * @return an empty Optional of the desire type
 */
fun <T> emptyOptional(): Optional<T> = Optional.empty()

/**
 * @return a [Single] from type T item
 */
fun <T> singleOptional(item: T) = Single.just(item.optional())

/**
 * @return a [Flowable] from type T item
 */
fun <T> flowableOptional(item: T) = Flowable.just(item.optional())

/**
 * @return a [Single] from a T item
 */
fun <T> singleJust(item: T) = Single.just(item)

/**
 * @return a [Observable] from a T item
 */
fun <T> observableJust(item: T) = Observable.just(item)

/**
 * @return a [Flowable] from a T item
 */
fun <T> flowableJust(item: T) = Flowable.just(item)

/**
 * @return an empty[Observable] of the desire type.
 */
fun <T> observableEmpty() = Observable.empty<T>()

fun Any?.isNull(): Boolean {
    return this == null
}
