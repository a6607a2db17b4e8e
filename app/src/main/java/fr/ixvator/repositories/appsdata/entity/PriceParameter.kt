/*
 * Pairs a category id with a label; both are nullable strings.
 */
package fr.ixvator.repositories.appsdata.entity

data class PriceParameter(

        val categoryId: String?,
        val label: String?

)
