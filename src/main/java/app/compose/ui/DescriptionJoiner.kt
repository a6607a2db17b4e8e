/*
 * Joins item descriptions, putting ", " before each item unless the text so far is empty.
 */
package app.compose.ui

internal object DescriptionJoiner : Function2<String, Modifier2.Item, String> {
    override fun invoke(s: String, p: Modifier2.Item): String {
        return if (s.length == 0) {
            p.toString()
        } else {
            "$s, $p"
        }
    }
}
