/*
 * Lists the parcel states, from creation through shipping and delivery to incident, cancellation
 * or unknown.
 */
package fr.ixvator.usecases.renleren.model

/**
 * value is the constant's name in lowercase, so it differs from the built-in name.
 */
enum class ParcelStatus(val value: String) {
    CREATED("created"),
    WAITING_LABEL_GENERATION("waiting_label_generation"),
    LABEL_GENERATED("label_generated"),
    SHIPPED_BY_SENDER("shipped_by_sender"),
    MANAGED_BY_PROVIDER("managed_by_provider"),
    IN_TRANSIT("in_transit"),
    AVAILABLE_IN_PICKUP_POINT("available_in_pickup_point"),
    DELIVERED("delivered"),
    COLLECTED_BY_RECEIVER("collected_by_receiver"),
    INCIDENT("incident"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown")
}
