/*
 * Labelled subtype holding a URL, which getLabel returns unchanged as the label.
 */
package ad.action

data class Jobs(
    val url: String
) : Labelled() {
    override fun getLabel(): String = url
}
