/*
 * Links a category id to its nullable list of AdTypeData entries.
 */
package fr.ixvator.repositories.appsdata.entity

data class CategoryParameter(val categoryId: String?, val adTypes: List<AdTypeData>?)
