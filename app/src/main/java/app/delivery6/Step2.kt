/*
 * Pairs a label with a status string, which TransactionPurchaseDetails matches against ActionState
 * values to choose a badge tone.
 */
package app.delivery6

data class Step2(
    val label: String,
    val status: String,
) {
    override fun toString(): String {
        return "Step(label=$label, status=$status)"
    }
}
