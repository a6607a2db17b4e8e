/*
 * Event2 naming one ad by id; its toString prints the name AddToBundle.
 */
package ad.action

data class AddToBundle2(
    val adId: String
) : Event2() {
    override fun toString(): String = "AddToBundle(adId=$adId)"
}
