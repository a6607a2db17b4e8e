/*
 * Wraps a SalesAction as the entry for a step that succeeded. getPriority returns the R.string id
 * of that step's success message, which mirrors ErrorState but uses different resource numbers.
 */
package app.order2

import app.order3.SalesAction

internal data class SuccessState(private val stepActionType: SalesAction) : ActionEntry() {
    override fun getActionType(): SalesAction = stepActionType

    /**
     * With no else branch, every SalesAction value needs a branch here. Paired actions, such as
     * the two shipping confirmations, share one message.
     */
    override fun getPriority(): Int = when (stepActionType) {
            SalesAction.CONFIRM_AVAILABILITY -> R.string.cellActionSuccess1
            SalesAction.CANCEL_AVAILABILITY -> R.string.cellActionSuccess0
            SalesAction.REIMBURSE -> R.string.cellActionSuccess2
            SalesAction.CONFIRM_SHIPPING, SalesAction.CONFIRM_CUSTOM_SHIPPING -> R.string.cellActionSuccess3
            SalesAction.GENERATE_DELIVERY_NOTE_COLISSIMO, SalesAction.GENERATE_DELIVERY_NOTE_COURRIERSUIVI -> R.string.cellActionSuccess5
            SalesAction.CONFIRM_PICKUP_CODE -> R.string.cellActionSuccess6
            SalesAction.OPEN_RETURN_INCIDENT -> R.string.cellActionSuccess7
            SalesAction.DOWNLOAD_DELIVERY_NOTE -> R.string.cellActionSuccess8
            SalesAction.CANCEL_ORDER -> R.string.cellActionSuccess9
            SalesAction.VALIDATE_RETURN_ADDRESS,
            SalesAction.VERIFY_RETURN_ADDRESS -> R.string.cellActionSuccess10
        }

    /**
     * Prints "Success" rather than the class name.
     */
    override fun toString(): String = "Success(stepActionType=$stepActionType)"
}
