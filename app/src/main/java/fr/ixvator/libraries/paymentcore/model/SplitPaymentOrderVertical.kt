/*
 * Enumerates the verticals a split-payment order may have, including an UNKNOWN value.
 */
package fr.ixvator.libraries.paymentcore.model

public enum class SplitPaymentOrderVertical {
    AUTO, AD, AD_ACTION, LDV, P2P, UNKNOWN
}
