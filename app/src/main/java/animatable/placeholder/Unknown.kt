/*
 * Wraps any Throwable as a PlaceholderBase case, compared by its throwable.
 */
package animatable.placeholder

data class Unknown(
    val throwable: Throwable
) : PlaceholderBase()
