/*
 * Wraps the throwable raised while building the cart state so AdOptionsLoader can log it.
 */
package app.adoptions5

data class MappingError(
    val throwable: Throwable
) : Failure
