/*
 * Carries the clicked ad's listId as a contact UI event.
 */
package app.telmerex.state

data class ClickAdEvent(val listId: String) : RealEstateContactUiEvent {
    override fun toString(): String = "ClickAd(listId=$listId)"
}
