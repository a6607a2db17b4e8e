/*
 * Seller kinds, serialized as "private" and "pro"; decoding any other string fails.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SellerType {
    @SerialName("private") PRIVATE,
    @SerialName("pro") PRO
}
