/*
 * Wraps a nullable list of price parameters, read under the key priceParameters.
 */
package fr.ixvator.repositories.appsdata.entity

data class PriceParametersData(
        val priceParameters: List<PriceParameter>?
)
