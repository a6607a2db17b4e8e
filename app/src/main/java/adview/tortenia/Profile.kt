/*
 * Display data for a store profile; the rating fields are null when there are no ratings.
 */
package adview.tortenia

data class Profile(
    val name: String,
    val logoURI: String,
    val rating: Float?,
    val ratingCount: Int?,
    val adCountState: UiState2
)
