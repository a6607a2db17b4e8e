package fr.ixvator.domains.proorders.entities

/**
 * A state category that pro orders can be filtered on; [value] is the step name the orders API
 * takes as a filter (the same names its step counts carry).
 */
enum class OrderFilter(val value: String) {
    RESERVED("reserved"),
    AVAILABLE("available"),
    RETURN_REQUESTED("return-requested"),
}
