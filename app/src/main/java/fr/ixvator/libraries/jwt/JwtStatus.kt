/*
 * A sealed result: Result always carries data, InconsistentToken may not.
 */
package fr.ixvator.libraries.jwt

sealed interface JwtStatus<T> {

    val data: T?

    class Result<T>(override val data: T) : JwtStatus<T>
    class InconsistentToken<T>(override val data: T? = null) : JwtStatus<T>
}
