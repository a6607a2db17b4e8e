package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

/**
 * Why the gateway rejected a payment or shipment step, matched by name against the error's
 * technical message; only UNKNOWN is named by the callers.
 */
enum class PaymentAndShipmentRejectionCause {
    UNKNOWN,
}
