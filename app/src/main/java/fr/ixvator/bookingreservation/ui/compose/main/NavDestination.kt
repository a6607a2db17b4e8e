/*
 * Lists the booking reservation navigation destinations with their route and optional breadcrumb
 * step index, and finds entries by either.
 */
package fr.ixvator.bookingreservation.ui.compose.main

enum class NavDestination(val stepIndex: Int?, val root: String) {
    /**
     * With no step index, fromStepIndex never returns Insurance; its route embeds the reservation
     * and origin argument placeholders.
     */
    Insurance(
        stepIndex = null,
        root = "NavDestination::Insurance/{${NavArgument.Reservation.argument}}/{${
            NavArgument.Origin.argument
        }}"
    ),
    Summary(stepIndex = 0, root = "NavDestination::Summary"),
    PaymentDetails(stepIndex = 1, root = "NavDestination::PaymentDetails"),
    Payin(stepIndex = 2, root = "NavDestination::Payin"),
    ;

    companion object {
        /**
         * Only 0, 1 and 2 resolve, to Summary, PaymentDetails and Payin; any other index returns
         * null.
         */
        fun fromStepIndex(stepIndex: Int) = values()
            .firstOrNull { it.stepIndex == stepIndex }

        fun fromRoot(root: String) = values()
            .firstOrNull { it.root == root }
    }
}
