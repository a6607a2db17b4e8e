package app.ads.grid

/**
 * UI model representing a listing shown in the bundle rows.
 */
data class ListingUiModel(
    val id: String,
    val title: String,
    val price: String,
    val thumbUrl: String?,
    val isShippable: Boolean,
    val selected: Boolean,
    val unavailable: Boolean,
    val liked: Boolean,
)
