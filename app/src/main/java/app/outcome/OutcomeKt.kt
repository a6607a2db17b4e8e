package app.outcome

/**
 * Operations with Outcome
 */

@JvmField
val suppressedError = Throwable("Suppressed!")

/**
 * Returns the stored failure value or `null` if it is [Outcome.Success]
 */
fun Outcome<*, *>.valueOrNull(): Any? =
    when (this) {
        is Outcome.Success -> null
        is Outcome.Failure -> value
    }

/**
 * Returns the stored success value or throws the failure value if it is [Outcome.Failure].
 */
@Throws(Throwable::class)
fun Outcome<*, *>.getOrThrow(): Any? =
    when (this) {
        is Outcome.Success -> value
        is Outcome.Failure -> throw (value as Throwable)
    }

/**
 * Returns the stored success value or error
 */
fun Outcome<*, *>.valueOrFailure(): Any? =
    when (this) {
        is Outcome.Success -> value
        is Outcome.Failure -> value
    }

/**
 * Returns the stored success value or the provided [defaultValue] if this is a failure.
 */
infix fun Outcome<*, *>.getOrDefault(defaultValue: Any?): Any? =
    when (this) {
        is Outcome.Success -> value
        is Outcome.Failure -> defaultValue
    }

/**
 * Returns the stored success value or null if this is a failure.
 */
fun Outcome<*, *>.getOrNull(): Any? =
    when (this) {
        is Outcome.Success -> value
        is Outcome.Failure -> null
    }

/**
 * Returns the stored success value or throws [IllegalStateException] if this is a failure.
 */
fun Outcome<*, *>.getOrFail(): Any? =
    when (this) {
        is Outcome.Success -> value
        is Outcome.Failure -> throw IllegalStateException()
    }

/**
* Returns the underlying stored value as a [Result]
 **/
fun Outcome<*, *>.toCompletedResult(): Result<Any?> =
    when (this) {
        is Outcome.Success -> Result.success(value)
        is Outcome.Failure -> Result.failure(value as? Throwable ?: suppressedError)
    }

/**
 * Creates a [Outcome] instance from the provided [data].
 * If the [data] is `Result.Success`, the resulting [Outcome] will be `Success`,
 * otherwise, if the [data] is `Result.Failure`, the resulting [Outcome] will be `Failure`.
 *
 * @param data The input data to be converted into a [Outcome] instance.
 * @return The [Outcome] instance created from the [data].
 */
fun fromResult(data: Result<Any?>): Outcome<*, *> {
    // Only exceptionOrNull decides the branch: a successful Result holding null becomes
    // Success(null), not Failure. Any exception becomes Failure carrying that Throwable, so
    // toCompletedResult on it returns the same Throwable. suppressedError is used only for a
    // Failure whose value is not a Throwable.
    return data.exceptionOrNull()?.let {
        Outcome.Failure<Any?, Throwable>(it)
    } ?: Outcome.Success<Any?, Throwable>(data.getOrNull())
}
