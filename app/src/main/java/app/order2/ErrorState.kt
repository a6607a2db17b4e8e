/*
 * Wraps a SalesAction as the entry for a step that failed. getPriority returns an R.string id for
 * that step's error message rather than a number computed from the action.
 */
package app.order2

import app.order3.SalesAction

internal data class ErrorState(private val stepActionType: SalesAction) : ActionEntry() {
    override fun getActionType(): SalesAction = stepActionType

    /**
     * With no else branch, this when must cover every SalesAction value, so a new value needs a
     * mapping here before it compiles. CANCEL_AVAILABILITY and CANCEL_ORDER share
     * cellActionError0.
     */
    override fun getPriority(): Int = when (stepActionType) {
            SalesAction.CONFIRM_AVAILABILITY -> R.string.cellActionError1
            SalesAction.DOWNLOAD_DELIVERY_NOTE -> R.string.cellActionError2
            SalesAction.CANCEL_AVAILABILITY -> R.string.cellActionError0
            SalesAction.REIMBURSE -> R.string.cellActionError5
            SalesAction.CONFIRM_SHIPPING, SalesAction.CONFIRM_CUSTOM_SHIPPING -> R.string.cellActionError6
            SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO, SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> R.string.cellActionError7
            SalesAction.CONFIRM_PICKUP_CODE -> R.string.cellActionError8
            SalesAction.OPEN_RETURN_INCIDENT -> R.string.cellActionError9
            SalesAction.CANCEL_ORDER -> R.string.cellActionError0
            SalesAction.VALIDATE_RETURN_ADDRESS,
            SalesAction.VERIFY_RETURN_ADDRESS -> R.string.cellActionError10
        }

    /**
     * Prints "Error" rather than the class name.
     */
    override fun toString(): String = "Error(stepActionType=$stepActionType)"
}
