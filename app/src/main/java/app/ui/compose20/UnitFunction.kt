/*
 * A stateless singleton callback that takes no arguments and does nothing.
 */
package app.ui.compose20

object UnitFunction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
