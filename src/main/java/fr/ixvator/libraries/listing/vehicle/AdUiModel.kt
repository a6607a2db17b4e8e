package fr.ixvator.libraries.listing.vehicle

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.listing.ui.featured.images.ListingImagesModel
import fr.ixvator.listingmodel.DefaultBlockUIAdVehicleProLogoModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Data class equality and hashCode include the lambda properties, so two models built from the
 * same ad compare equal only if they hold the same callback instances. The var fields can change
 * after construction, which changes equality and hashCode; avoid using an instance as a map key
 * while mutating it.
 */
data class AdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val categoryId: String,
    val isUrgent: Boolean,
    val title: String,
    val price: DefaultBlockUIPriceModel,
    val isDonation: Boolean,
    val isPro: Boolean,
    val location: String,
    var isBookmarked: Boolean,
    var isSecuredPayment: Boolean,
    var isSerenityPack: Boolean,
    var multiContent: String,
    val cover: String,
    val numberOfPictures: Int,
    val images: List<String>,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val isTopAd: Boolean,
    val isVehicleLogoShown: Boolean,
    val proStore: DefaultBlockUIAdVehicleProLogoModel
) {

    /**
     * Converts this [AdUiModel] to a [ListingImagesModel].
     *
     * @param imageHeight The desired image height in pixels.
     * @param imageRatio The desired image ratio as a fraction resource ID (optional).
     * @param onBookmarkClick A function to handle the click on the bookmark.
     *
     * @return The [ListingImagesModel] built from the ad's images and bookmark state.
     */
    fun toImagesModel(
        @Px imageHeight: Int,
        @FractionRes imageRatio: Int? = null,
        onBookmarkClick: (Boolean, Int, View) -> Unit
    ) = ListingImagesModel(
        images = images,
        imageHeight = imageHeight,
        imageRatio = imageRatio,
        isUrgent = isUrgent,
        bookmarkIcon = DefaultBlockUIBookmarkModel(
            bookmarkable = true,
            isBookmarked = isBookmarked,
            position = -1
        ),
        onBookmarkClick = onBookmarkClick
    )
}
