/*
 * Pairs a step value from a fixed set with an optional expiration time; the enum's declaration
 * order implies no enforced sequence of transitions.
 */
package fr.ixvator.domains.proorders.entities

import java.time.ZonedDateTime

data class Step(
    val value: Value,
    val expirationDate: ZonedDateTime?
) {

    enum class Value {
        RESERVED,
        AVAILABLE,
        SENT,
        RECEIVED,
        DELIVERY_INCIDENT_OPENED,
        MONEY_UNBLOCKED,
        FINISHED,
        CANCELLED,
        RETURN_REQUESTED,
        RETURN_SENT,
        RETURN_INCIDENT_OPENED,
        COLLECTED
    }
}
