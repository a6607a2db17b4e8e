/*
 * Splits brands into two groups read from the JSON keys brand_top and brand_other, each a nullable
 * BrandCategory.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class BrandsCategories(
    @SerializedName("brand_top") val brandTop: BrandCategory?,
    @SerializedName("brand_other") val brandOther: BrandCategory?
)
