package fr.ixvator.libraries.resultof

import androidx.annotation.CheckResult

sealed class ResultOf<out S, out F> {

    /**
     * Typed Any? here; Success and Failure narrow it to S and F.
     */
    abstract val value: Any?

    val isSuccess: Boolean
        get() = this is Success

    val isFailure: Boolean
        get() = this is Failure

    /** The failure value; a success has none and throws. */
    val errorOrThrow: F
        get() = when (this) {
            is Failure -> value
            is Success -> throw IllegalStateException("No error in a success: $value")
        }

    /** Reduces to one value: [onSuccess] for a success, [onFailure] for a failure. */
    inline fun <R> fold(onSuccess: (S) -> R, onFailure: (F) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(value)
    }

    data class Success<out S>(override val value: S) : ResultOf<S, Nothing>()

    data class Failure<out F>(override val value: F) : ResultOf<Nothing, F>()

    companion object {

        @CheckResult
        inline operator fun <S> invoke(block: () -> S): ResultOf<S, Throwable> {
            return try {
                success(block())
            } catch (ex: Throwable) {
                failure(ex)
            }
        }

        /** The form its callers name: [invoke] under the name of the standard library's. */
        @CheckResult
        inline fun <S> runCatching(block: () -> S): ResultOf<S, Throwable> = invoke(block)

        /** The form other callers name: [invoke] under the name `catch`. */
        @CheckResult
        inline fun <S> catch(block: () -> S): ResultOf<S, Throwable> = invoke(block)

        /** The form another caller names: [invoke] under the name `catching`. */
        @CheckResult
        inline fun <S> catching(block: () -> S): ResultOf<S, Throwable> = invoke(block)

        /** The form its caller names: [runCatchingCancellable], which throws a cancellation on. */
        @CheckResult
        inline fun <S> runCatchingNonCancellation(block: () -> S): ResultOf<S, Throwable> = runCatchingCancellable(block)

        @CheckResult
        fun <S> success(value: S) = Success(value)

        @CheckResult
        fun <F> failure(value: F) = Failure(value)
    }
}
