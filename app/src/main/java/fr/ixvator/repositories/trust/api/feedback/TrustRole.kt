/*
 * Serializable role whose constants encode by their exact names, BUYER or SELLER.
 */
package fr.ixvator.repositories.trust.api.feedback

import kotlinx.serialization.Serializable

@Serializable
public enum class TrustRole {
    BUYER,
    SELLER,
}
