/*
 * Two escrow context kinds, Generic and Vacation, carrying no extra data.
 */
package fr.ixvator.kyc.domain.p2p

enum class EscrowContextType {
    Generic,
    Vacation,
}
