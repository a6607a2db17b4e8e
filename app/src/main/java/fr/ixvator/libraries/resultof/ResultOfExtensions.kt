package fr.ixvator.libraries.resultof

/** Runs [block], giving its value as a success or what it throws as a failure. */
inline fun <S> resultOf(block: () -> S): ResultOf<S, Throwable> = ResultOf(block)

/** The success value, or null on a failure. */
fun <S, F> ResultOf<S, F>.successOrNull(): S? = (this as? ResultOf.Success<S>)?.value

/** The success value, or null on a failure. */
fun <S, F> ResultOf<S, F>.getOrNull(): S? = successOrNull()

/** The failure value, or null on a success. */
fun <S, F> ResultOf<S, F>.failureOrNull(): F? = (this as? ResultOf.Failure<F>)?.value

/** The success value, or [default] on a failure. */
fun <S, F> ResultOf<S, F>.successOrDefault(default: S): S = when (this) {
    is ResultOf.Success -> value
    is ResultOf.Failure -> default
}

/** The success value, or what [onFailure] gives for the failure. */
inline fun <S, F> ResultOf<S, F>.successOrElse(onFailure: (F) -> S): S = when (this) {
    is ResultOf.Success -> value
    is ResultOf.Failure -> onFailure(value)
}

/**
 * The success value; on a failure, throws what [toThrowable] makes of it (by default the failure itself when it is a
 * [Throwable]).
 */
inline fun <S, F> ResultOf<S, F>.successOrThrow(
    toThrowable: (F) -> Throwable = { failure -> failure as? Throwable ?: IllegalStateException(failure.toString()) }
): S = when (this) {
    is ResultOf.Success -> value
    is ResultOf.Failure -> throw toThrowable(value)
}

inline fun <S, F, T> ResultOf<S, F>.map(transform: (S) -> T): ResultOf<T, F> = when (this) {
    is ResultOf.Success -> ResultOf.Success(transform(value))
    is ResultOf.Failure -> this
}

inline fun <S, F, T> ResultOf<S, F>.mapSuccess(transform: (S) -> T): ResultOf<T, F> = map(transform)

inline fun <S, F, G> ResultOf<S, F>.mapFailure(transform: (F) -> G): ResultOf<S, G> = when (this) {
    is ResultOf.Success -> this
    is ResultOf.Failure -> ResultOf.Failure(transform(value))
}

inline fun <S, F, G> ResultOf<S, F>.mapError(transform: (F) -> G): ResultOf<S, G> = mapFailure(transform)

inline fun <S, F, G> ResultOf<S, F>.mapException(transform: (F) -> G): ResultOf<S, G> = mapFailure(transform)

inline fun <S, F, T> ResultOf<S, F>.flatMap(transform: (S) -> ResultOf<T, F>): ResultOf<T, F> = when (this) {
    is ResultOf.Success -> transform(value)
    is ResultOf.Failure -> this
}

inline fun <S, F, T> ResultOf<S, F>.flatMapSuccess(transform: (S) -> ResultOf<T, F>): ResultOf<T, F> = flatMap(transform)

/**
 * The success value, or what [onFailure] gives for the failure value (it may also return or throw).
 */
inline fun <S, F> ResultOf<S, F>.getOrElse(onFailure: (F) -> S): S = successOrElse(onFailure)

inline fun <S, F> ResultOf<S, F>.onSuccess(action: (S) -> Unit): ResultOf<S, F> {
    if (this is ResultOf.Success) action(value)
    return this
}

inline fun <S, F> ResultOf<S, F>.onFailure(action: (F) -> Unit): ResultOf<S, F> {
    if (this is ResultOf.Failure) action(value)
    return this
}
