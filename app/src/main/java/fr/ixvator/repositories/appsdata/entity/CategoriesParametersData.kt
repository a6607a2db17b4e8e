/*
 * Wraps a nullable list of CategoryParameter entries in a single holder.
 */
package fr.ixvator.repositories.appsdata.entity

data class CategoriesParametersData(val categoriesParameters: List<CategoryParameter>?)
