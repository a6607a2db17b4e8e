/*
 * Reads the JSON key brand_model into one nullable BrandsCategories object.
 */
package fr.ixvator.repositories.appsdata.entity

import com.google.gson.annotations.SerializedName

data class Brands(@SerializedName("brand_model") val brands: BrandsCategories?)
