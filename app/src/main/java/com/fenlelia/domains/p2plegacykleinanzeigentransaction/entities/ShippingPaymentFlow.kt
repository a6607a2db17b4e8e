package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

/**
 * How a shipping label is paid for: fully promoted, integrated into the payment, or manual.
 */
enum class ShippingPaymentFlow {
    FULL_PROMOTION,
    INTEGRATED,
    MANUAL,
}
