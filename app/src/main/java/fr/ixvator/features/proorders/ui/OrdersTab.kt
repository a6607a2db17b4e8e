/*
 * Order tabs, each with an explicit position: IN_PROGRESS is 0, DONE is 1.
 */
package fr.ixvator.features.proorders.ui

enum class OrdersTab(val position: Int) {
    IN_PROGRESS(0),
    DONE(1)
}
