/*
 * A ShowAction that carries five nullable strings. All five take part in equality and hashing, so
 * any differing field, including null against a value, makes two actions unequal.
 */
package app.navigation6

class ZensaTixDestination(
    val listId: String?,
    val adTitle: String?,
    val categoryId: String?,
    val urlImage: String?,
    val tagInfo: String?
) : ShowAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZensaTixDestination) return false

        when {
            listId != other.listId -> return false
            adTitle != other.adTitle -> return false
            categoryId != other.categoryId -> return false
            urlImage != other.urlImage -> return false
            tagInfo != other.tagInfo -> return false
        }

        return true
    }

    /**
     * Each null counts as 0. With listId "a" (hash 97) and the rest null, the steps are 97*31 =
     * 3007, then 93217, 2889727 and 89581537.
     */
    override fun hashCode(): Int {
        val counter = (listId?.hashCode() ?: 0) * 31
        val delta = counter + (adTitle?.hashCode() ?: 0)
        val temp = (delta * 31) + (categoryId?.hashCode() ?: 0)
        val rem = (temp * 31) + (urlImage?.hashCode() ?: 0)
        return (rem * 31) + (tagInfo?.hashCode() ?: 0)
    }

    /**
     * The printed label is ShowSelviRio, not the class name.
     */
    override fun toString(): String = "ShowSelviRio(listId=" + listId + ", adTitle=" + adTitle + ", categoryId=" + categoryId + ", urlImage=" + urlImage + ", tagInfo=" + tagInfo + ")"
}
