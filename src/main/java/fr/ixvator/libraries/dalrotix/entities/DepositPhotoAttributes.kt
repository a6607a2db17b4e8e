package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.ad.AdPhoto
import kotlinx.parcelize.Parcelize

/**
 * @property isPhotoPackSelected "True" if the additional photos pack has been selected.
 * @property additionalPhotosCount The additional number of photos the user can add on his ad.
 * @property photosToSubmitCount The number of photos to submit with the ad.
 * @property photoList The ad photo list.
 * @property backgroundLessPhotosNames The names of the ad's original backgroundless photos.
 * @property isAdditionalPhotosPackPaid Whether or not the additional photos pack is paid.
 */
@Parcelize
data class DepositPhotoAttributes(
    var isPhotoPackSelected: Boolean = false,
    var additionalPhotosCount: Int = 0,
    var photosToSubmitCount: Int = 0,
    @SerializedName("images") var photoList: List<AdPhoto> = arrayListOf(),
    val backgroundLessPhotosNames: MutableSet<String> = hashSetOf(),
    var isAdditionalPhotosPackPaid: Boolean = false
) : Parcelable
