package app.outcome

/**
 * A sealed class that represents the outcome of an operation.
 * It can be either a Success or a Failure.
 *
 * In order to use this class you need to:
 * 1. Wrap your function return type with the `Outcome` class.
 * 2. Return a `Success` object when your function completes successfully, providing the success value.
 * If your function doesn't return any value, simply use `Unit` as the success value.
 * 3. Return a `Failure` object when your function encounters an error, providing the error value.
 *
 * The `Outcome` class includes some methods of the `Result` class from the Standard Library, but with a broader scope.
 */
sealed class Outcome<out S, out F> {
    /**
     * The success value of the `Outcome`. It can be of any type.
     */
    data class Success<out S, out F>(val value: S) : Outcome<S, F>()

    /**
     * The failure value of the `Outcome`. It can be of any type.
     */
    data class Failure<out S, out F>(val value: F) : Outcome<S, F>()
}
