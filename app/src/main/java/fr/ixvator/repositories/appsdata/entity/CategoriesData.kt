/*
 * Describes one criteria group: header, name and type strings plus its categories.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills categories from the JSON key values; every other key matches its property name.
 */
data class CategoriesData(
    @SerializedName("criteriasHeader")
    val criteriasHeader: String?,
    @SerializedName("criteriasName")
    val criteriasName: String?,
    @SerializedName("criteriasType")
    val criteriasType: String?,
    @SerializedName("values")
    val categories: List<CategoryData>?
)
