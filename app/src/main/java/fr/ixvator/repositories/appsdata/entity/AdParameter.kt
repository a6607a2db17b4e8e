/*
 * Holds one ad parameter as Gson reads it, with each property bound to the JSON key named in its
 * @SerializedName annotation, including the key independant_indexes.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class AdParameter(
    @SerializedName("cellType") val cellType: String?,
    @SerializedName("dependencies") val dependencies: List<String>?,
    @SerializedName("fieldLength") val fieldLength: String?,
    @SerializedName("independant_indexes") val independantIndexes: List<String>?,
    @SerializedName("paramHeader") val paramHeader: String?,
    @SerializedName("paramLabel") val paramLabel: String?,
    @SerializedName("paramSuffix") val paramSuffix: String?,
    @SerializedName("values") val values: List<AdParameterValue>?,
    @SerializedName("values:1") val sizeValueTypeEU1: List<AdParameterValue>?,
    @SerializedName("values:2") val sizeValueTypeEU2: List<AdParameterValue>?,
    @SerializedName("values:3") val sizeValuesTypeXLS: List<AdParameterValue>?,
    @SerializedName("values:4") val sizeValuesTypeAges: List<AdParameterValue>?
)
