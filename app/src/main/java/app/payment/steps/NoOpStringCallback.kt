/*
 * Ignores any string and returns null; two shared instances differ only in id.
 */
package app.payment.steps

class NoOpStringCallback(private val id: Int) : (String) -> Nothing? {
    override fun invoke(it: String): Nothing? = null

    companion object {
        val noOpPrimary = NoOpStringCallback(0)
        val noOpSecondary = NoOpStringCallback(1)
    }
}
