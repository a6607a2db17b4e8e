/*
 * Turns an order step value into the lowercase string reported as its tracking status. The when
 * has no else branch, so it must name every Step.Value entry, and a new entry must be mapped here
 * before this compiles.
 */
@file:JvmName("OrderStatusMapperKt")

package fr.ixvator.features.proorders.tracking.mapper

import fr.ixvator.domains.proorders.entities.Step

const val AVAILABLE = "available"
const val CANCELLED = "cancelled"
const val COLLECTED = "collected"
/**
 * The tracking string differs from the step name here: an opened delivery incident is reported as
 * declared_not_received.
 */
const val DELIVERY_INCIDENT_OPENED = "declared_not_received"
const val FINISHED = "finished"
const val MONEY_UNBLOCKED = "money_unblocked"
const val RECEIVED = "received"
/**
 * The value is "reserve", not "reserved"; any report that reads this status has to match that
 * exact spelling.
 */
const val RESERVED = "reserve"
/**
 * An opened return incident is reported as issue_with_return, not by its step name.
 */
const val RETURN_INCIDENT_OPENED = "issue_with_return"
const val RETURN_REQUESTED = "return_requested"
const val RETURN_SENT = "return_sent"
const val SENT = "sent"

fun Step.Value.toStepStatus(): String {
    return when (this) {
        Step.Value.RESERVED -> RESERVED
        Step.Value.AVAILABLE -> AVAILABLE
        Step.Value.COLLECTED -> COLLECTED
        Step.Value.SENT -> SENT
        Step.Value.RECEIVED -> RECEIVED
        Step.Value.DELIVERY_INCIDENT_OPENED -> DELIVERY_INCIDENT_OPENED
        Step.Value.RETURN_INCIDENT_OPENED -> RETURN_INCIDENT_OPENED
        Step.Value.MONEY_UNBLOCKED -> MONEY_UNBLOCKED
        Step.Value.RETURN_SENT -> RETURN_SENT
        Step.Value.RETURN_REQUESTED -> RETURN_REQUESTED
        Step.Value.FINISHED -> FINISHED
        Step.Value.CANCELLED -> CANCELLED
    }
}
