/*
 * A one-argument callback that routes its input by kind: 0 checks a trimmed digit string, 1
 * forwards a SortingCriteria, and any other kind forwards an AreaCode.
 */
package app.financing.ui

import areacode2.AreaCode
import fr.ixvator.features.realestatelandlorddashboard.model.SortingCriteria

class ActionFunction(
    private val onValue: (Any?) -> Unit,
    private val onComplete: () -> Unit,
    private val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Fixes kind to 2, so this callback always takes the AreaCode branch; the action comes first
     * here, the input callback second.
     */
    constructor(callbackAction: () -> Unit, callbackInput: (Any?) -> Unit) : this(
        onValue = callbackInput,
        onComplete = callbackAction,
        kind = 2,
    )

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Accepts only digits, at most 8 of them
                val mobile = (arg as String).trim()
                // An empty string skips the digit loop and is passed on as valid.
                if (mobile.isNotEmpty()) {
                    val count = mobile.length
                    for (i in 0 until count) {
                        if (!Character.isDigit(mobile[i])) return
                    }
                }
                // For example "123456789" stops here, and neither callback runs.
                if (mobile.length > 8) return
                onValue(mobile)
                onComplete()
            }
            1 -> {
                onValue(arg as SortingCriteria)
                onComplete()
            }
            else -> {
                val code = arg as AreaCode
                // Unlike the other branches, onComplete runs before onValue here.
                onComplete()
                onValue(code)
            }
        }
    }
}
