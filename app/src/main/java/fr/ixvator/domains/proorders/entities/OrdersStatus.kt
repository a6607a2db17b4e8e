/*
 * Maps each of the two order statuses to a tab key string.
 */
package fr.ixvator.domains.proorders.entities

enum class OrdersStatus(val tab: String) {
    IN_PROGRESS("in-progress"),
    DONE("done")
}
