/*
 * Wraps a Throwable in a data class so it can be passed and compared as a value.
 */
package commission.category

data class GenericException(val throwable: Throwable)
