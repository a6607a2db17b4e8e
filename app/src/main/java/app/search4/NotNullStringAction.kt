/*
 * A string callback that drops its argument and returns null; the two shared instances differ only
 * in their stored number.
 */
package app.search4

internal class NotNullStringAction(
    private val v: Int,
) : (String) -> Any? {
    // Both kinds ignore the given value.
    override fun invoke(it: String): Any? = null

    companion object {
        @JvmField
        val IGNORE = NotNullStringAction(0)

        @JvmField
        val IGNORE_ALTERNATE = NotNullStringAction(1)
    }
}
