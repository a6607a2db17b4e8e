/*
 * A shared no-argument callback whose invoke returns Unit with no effect.
 */
package callbacks2

object DoNothingReference : Function0<Unit> {
    override fun invoke() {
        // do nothing
    }
}
