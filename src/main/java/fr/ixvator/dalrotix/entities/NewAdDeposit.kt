package fr.ixvator.dalrotix.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.newdeposit.entities.DepositPhoto
import kotlinx.parcelize.Parcelize
/**
 * Mutable deposit draft: fields stay null until filled. Only properties with SerializedName get
 * explicit JSON keys; the map is keyed by ZalraRixField, so one value per field, a repeat
 * put overwriting. Photo counts default to zero and photo pack to enabled.
 */
@Parcelize
data class NewAdDeposit(
    var rootCategoryId: String? = null,
    @SerializedName("category")
    var category: Subcategory? = null,
    @SerializedName("fields")
    val zalraRixFieldMap: MutableMap<ZalraRixField, String> = hashMapOf(),
    @SerializedName("adType")
    var adType: AdType? = null,
    @SerializedName("location")
    var location: DepositLocation? = null,
    var adOptions: List<AdOptionId>? = null,
    @SerializedName("pricingId")
    var pricingId: String? = null,
    var photoPackEnabled: Boolean = true,
    var additionalPhotosCount: Int = 0,
    var photosToSubmitCount: Int = 0,
    @SerializedName("images")
    var photoList: MutableList<DepositPhoto> = mutableListOf(),
    var editPhotoList: List<EditPhoto> = mutableListOf()
) : Parcelable {
    /**
     * Empty companion object exists so extension functions can be attached to NewAdDeposit.
     */
    companion object
}
