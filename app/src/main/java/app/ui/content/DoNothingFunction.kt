/*
 * A shared callback that takes no arguments and does nothing.
 */
package app.ui.content

internal object DoNothingFunction : () -> Unit {
    override fun invoke(): Unit = Unit
}
