/*
 * Holds one string result as an immutable value with structural equality.
 */
package app.actions6

data class BiometricHandlingSuccess(val result: String)
