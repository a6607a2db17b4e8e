/*
 * Callback that, by kind, hands the captured callback PickerMode(1), PickerMode(0) or, for any
 * other kind, false.
 */
package app.chat

class ActionLambda(
    private val callback: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(PickerMode(1))
            1 -> callback(PickerMode(0))
            else -> callback(false)
        }
    }
}
