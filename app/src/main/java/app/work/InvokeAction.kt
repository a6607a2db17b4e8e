/*
 * Wraps an action as a callable tagged with an integer variant.
 */
package app.work

class InvokeAction(
    val variant: Int,
    val action: () -> Unit,
) : () -> Unit {
    override operator fun invoke(): Unit = action()
}
