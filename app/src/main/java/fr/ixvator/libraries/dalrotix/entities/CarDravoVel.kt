/*
 * Holds a car price range and an integer rotation as a Parcelable. Gson maps each field to the
 * keys in CarDravoVelKt and reads both prices through PriceInUnitsSerializer, while Parcelize
 * generates the Parcel code.
 */
package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInUnitsSerializer
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDravoVel(
    @SerializedName(value = CAR_PRICE_MIN_NAME) @JsonAdapter(PriceInUnitsSerializer::class)
    val priceMin: Price,
    @SerializedName(value = CAR_PRICE_MAX_NAME) @JsonAdapter(PriceInUnitsSerializer::class)
    val priceMax: Price,
    @SerializedName(value = CAR_PRICE_ROTATION_NAME)
    val rotation: Int
) : Parcelable
