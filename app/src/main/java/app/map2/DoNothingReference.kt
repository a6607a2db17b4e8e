/*
 * Singleton no-argument function whose invoke does nothing, returning Unit.
 */
package app.map2

object DoNothingReference : () -> Unit {
    override fun invoke() {}
}
