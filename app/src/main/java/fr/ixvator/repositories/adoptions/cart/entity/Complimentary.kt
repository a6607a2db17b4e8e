/*
 * Describes a free cart entry in JSON: which ad option it grants and how many units, with no
 * price.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Complimentary(
    @SerialName("service_name")
    val serviceName: ApiAdOptionId,
    @SerialName("count")
    val count: Int
)
