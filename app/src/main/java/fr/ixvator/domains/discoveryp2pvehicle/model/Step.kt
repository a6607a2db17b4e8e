/*
 * Enumerates named steps, ending with UNKNOWN, and carries no data.
 */
package fr.ixvator.domains.discoveryp2pvehicle.model

enum class Step {
    AWARENESS,
    INVITATION,
    BUYER_WARRANTY_LANDING_MAXIMUM,
    BUYER_WARRANTY_LANDING_OPTIMUM,
    SELLER_PAYOUT,
    UNKNOWN,
}
