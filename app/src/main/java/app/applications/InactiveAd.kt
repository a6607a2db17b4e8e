/*
 * Holds the reduced details of an inactive ad, with data-class equality over its six properties.
 */
package app.applications

data class InactiveAd(
    val id: String,
    val title: String,
    val author: String,
    val location:String,
    val creationDate: String,
    val applicationDate: String
): JobBase() {
    /**
     * The text form uses the prefix Inactive.
     */
    override fun toString(): String =
        "Inactive(id=$id, title=$title, author=$author, location=$location, " +
            "creationDate=$creationDate, applicationDate=$applicationDate)"
}
