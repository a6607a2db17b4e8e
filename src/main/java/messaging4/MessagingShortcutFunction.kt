/*
 * Reports messagingService::addMessagingShortcut as its function delegate. Equality and hash code
 * follow that bound reference, so instances over the same service compare equal.
 */
package messaging4

import app.shortcuts.RequestHeaders
import kotlin.jvm.internal.FunctionAdapter

internal class MessagingShortcutFunction(
    private val messagingService: RequestHeaders
) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only another instance of this class can be equal.
        if (other !is MessagingShortcutFunction) {
            return false
        }

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = messagingService::addMessagingShortcut

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
