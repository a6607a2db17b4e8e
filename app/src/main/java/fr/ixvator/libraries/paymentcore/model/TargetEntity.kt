/*
 * Enumerates three TargetEntity values: LBC_FEES, LBC_TOURIST_TAX and GRITCHEN.
 */
package fr.ixvator.libraries.paymentcore.model

public enum class TargetEntity {
    LBC_FEES,
    LBC_TOURIST_TAX,
    GRITCHEN
}
