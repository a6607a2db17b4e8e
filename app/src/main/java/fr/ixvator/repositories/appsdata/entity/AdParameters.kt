/*
 * Links a category name to one AdParameter; either may be null.
 */
package fr.ixvator.repositories.appsdata.entity

data class AdParameters(val categoryName: String?, val parameter: AdParameter?)
