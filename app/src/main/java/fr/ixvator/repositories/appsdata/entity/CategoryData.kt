/*
 * Describes one category with channel, id, label, level and parent, all held as nullable strings.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads unsetPrice from the JSON key unsetPrice1, while every other key matches its property
 * name.
 */
data class CategoryData(
    @SerializedName("categoryChannel")
    val categoryChannel: String?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("categoryLabel")
    val categoryLabel: String?,
    @SerializedName("categoryLevel")
    val categoryLevel: String?,
    @SerializedName("categoryParent")
    val categoryParent: String?,
    @SerializedName("unsetPrice1")
    val unsetPrice: String?
)
