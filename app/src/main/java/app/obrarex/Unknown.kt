/*
 * Wraps a Throwable as a ProOption subclass, so a failure is carried as an ordinary option value.
 */
package app.obrarex

data class Unknown(val throwable: Throwable) : ProOption()
