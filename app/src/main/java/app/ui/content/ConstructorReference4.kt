/*
 * Exposes the ContactIntentEvent constructor as a four-argument function, forwarding its arguments
 * unchanged and in order.
 */
package app.ui.content

import events.ContactIntentEvent

class ConstructorReference4 : Function4<String, String?, String?, String?, ContactIntentEvent> {
    override fun invoke(listId: String, userId: String?, referrerId: String?, referrerType: String?): ContactIntentEvent {
        return ContactIntentEvent(listId, userId, referrerId, referrerType)
    }
}
