/*
 * Holds the details of one active ad. As a data class, its equality, hash and copy use all eleven
 * constructor properties, but its text form is overridden.
 */
package app.applications

data class ActiveAd(
    val id: String,
    val imageUrl: String?,
    val title: String,
    val creationDate: String,
    val isEasyApply: Boolean,
    val location: String,
    val subject: String,
    val salary: String?,
    val contractType: String,
    val author: String,
    val applicationDate: String,
): JobBase() {
    /**
     * The text form starts with Active, not the class name; imageUrl and salary print as null when
     * absent.
     */
    override fun toString(): String =
        "Active(id=$id, imageUrl=$imageUrl, title=$title, creationDate=$creationDate, " +
            "isEasyApply=$isEasyApply, location=$location, subject=$subject, salary=$salary, " +
            "contractType=$contractType, author=$author, applicationDate=$applicationDate)"
}
