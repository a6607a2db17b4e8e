/*
 * A function object that accepts any argument and does nothing.
 */
package app.attachment2

object NoOpFunction : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
