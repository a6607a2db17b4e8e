/*
 * A singleton no-argument callback whose invocation does nothing at all.
 */
package app.image.state

object DoNothingAction : () -> Unit {
    override fun invoke() {
    }
}
