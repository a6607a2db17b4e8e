/*
 * Reports an ad checkbox change: the ad's listId and its new checked value.
 */
package app.telmerex.state

data class ToggleAdEvent(
    val listId: String,
    val isChecked: Boolean,
) : RealEstateContactUiEvent {
    override fun toString(): String = "ToggleAd(listId=$listId, isChecked=$isChecked)"
}
