/*
 * Gson model for the categories reply. Each category holds subcategories, and each subcategory
 * carries rights for private and pro users and ad-type labels keyed by buy, sell, let and rent.
 * Every field is nullable, so absent JSON keys leave nulls that callers must check.
 */
package fr.ixvator.repositories.categories.entities

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subcategories")
    val subcategories: List<Subcategory>?
){
    /**
     * Subcategory ids are numeric, while category ids are strings.
     */
    data class Subcategory(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("label")
        val label: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("rights")
        val rights: AllRights?,
        @SerializedName("ad_types")
        val adTypes: AllAdTypes?
    )
    data class AllAdTypes(
        @SerializedName("buy")
        val buy: AdType?,
        @SerializedName("sell")
        val sell: AdType?,
        @SerializedName("let")
        val let: AdType?,
        @SerializedName("rent")
        val rent: AdType?
    )

    data class AdType(
        @SerializedName("label")
        val label: String?,
        @SerializedName("description")
        val description: String?
    )

    /**
     * Backticks escape the Kotlin modifier word private so it can serve as a property name.
     */
    data class AllRights(
        @SerializedName("private")
        val `private`: Rights?,
        @SerializedName("pro")
        val pro: Rights?
    )

    /**
     * Property names differ from the JSON keys, so SerializedName maps buy to canBuy and likewise
     * for the others.
     */
    data class Rights(
        @SerializedName("buy")
        val canBuy: Boolean?,
        @SerializedName("sell")
        val canSell: Boolean?,
        @SerializedName("let")
        val canLet: Boolean?,
        @SerializedName("rent")
        val canRent: Boolean?
    )
}
