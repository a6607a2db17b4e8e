package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdPhoto
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.dalrotix.entities.fields.extensions.findValue
import fr.ixvator.libraries.dalrotix.entities.location.Location
import fr.ixvator.libraries.adoptions.core.AdOptionId
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdDeposit(
    @SerializedName("ad_id")
    var adId: String? = null,
    var rootCategoryId: String? = null,
    @SerializedName("category")
    var subcategory: Subcategory? = null,
    @SerializedName("ad_type")
    var adType: AdType? = null,
    @SerializedName("location")
    var location: Location? = null,
    var adOptions: List<AdOptionId>? = null,
    @SerializedName("pricing_id")
    var pricingId: String? = null,
    @SerializedName("fields")
    val zalraRixFieldMap: Map<ZalraRixField, String> = hashMapOf(),
    @SerializedName("extended_fields")
    val extendedDepositFieldMap: Map<ZalraRixField, ExtendedAttributes> = hashMapOf(),
    var attributes: DepositAttribute = DepositAttribute(),
    val preFieldData: DepositPreFieldData = DepositPreFieldData()
) : Parcelable {
    /**
     * Body properties are not part of the parcel, so after a parcel round trip these three come
     * back null.
     */
    @IgnoredOnParcel
    var hasPackBooster: Boolean? = null

    @IgnoredOnParcel
    var publishedLocation: Location? = null

    @IgnoredOnParcel
    var publishedPhotos: List<AdPhoto.EditPhoto>? = null

    /**
     * Retrieves a value of [AdDeposit.zalraRixFieldMap] based on the field name.
     * If not found there and [includePresetValues] is true, the preset values of [preFieldData]
     * are used to find the value.
     */
    fun getValueFromDynamicField(
        fieldName: String,
        includePresetValues: Boolean = false
    ) = zalraRixFieldMap.findValue(fieldName)
        ?: preFieldData.presetValuesForDepositFieldMap?.let {
            // Presets are a fallback only when the dynamic map has no value and the caller opts
            // in; otherwise the result is null.
            if (includePresetValues) it[fieldName] else null
        }

    /**
     * If several fields share a name, the first key in the map's iteration order wins, and that
     * order is not fixed for a hash map.
     */
    fun getDepositFieldFromName(name: String): ZalraRixField? =
        zalraRixFieldMap.keys.firstOrNull { it.name == name }

    /**
     * @return [Price] from the price_cents field, or else from the price field converted to cents,
     * or null if neither has a non-blank value.
     */
    fun getPrice(): Price? =
        getValueFromDynamicField("price_cents")
            ?.ifBlank { null }
            ?.toLong()
            ?.let { Price(it) }
            ?: getValueFromDynamicField("price")
                ?.ifBlank { null }
                ?.toLong()
                ?.let { Price(it * 100) }
}
