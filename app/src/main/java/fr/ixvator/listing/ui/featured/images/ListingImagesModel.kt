package fr.ixvator.listing.ui.featured.images

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel

/**
 * [ListingImagesModel] is a wrapper class to store all the required information
 * to setup an image on a listing ui component.
 *
 * @property imagesUrls the image urls that are displayed
 * @property imageHeight target height of the container
 * @property imageRatio the image ratio
 * @property isUrgentBadgeVisible a flag that sets if the "urgent" label should be displayed
 * @property onBookmarkClick action to invoke when the user clicks on the bookmark
 * @property bookmarkModel the model that has information to handle the bookmarking
 */
public data class ListingImagesModel(
    val imagesUrls: List<String>,
    @param:Px val imageHeight: Int,
    @param:FractionRes val imageRatio: Int?,
    val isUrgentBadgeVisible: Boolean,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val onBookmarkClick: (Boolean, Int, View) -> Unit
)
