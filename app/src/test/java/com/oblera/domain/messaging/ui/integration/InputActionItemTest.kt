/*
 * Checks the list-diff identity of action buttons. Two items count as the same when their link and
 * integration name match, even if their labels differ. Contents also compare the label. A null
 * item never matches.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputActionItemTest {

    @Test
    fun `an action button is the same item for the same integration and redrawn when its label changes`() {
        val shipping = InputActionItem(IntegrationAction.create("Ship", "https://int.test/ship", "shipping"))
        val relabelled = InputActionItem(IntegrationAction.create("Send", "https://int.test/ship", "shipping"))
        val payment = InputActionItem(IntegrationAction.create("Pay", "https://int.test/pay", "payment"))

        assertTrue(shipping.areItemsTheSame(relabelled))
        // Only the label changed, so the item stays the same but must be redrawn.
        assertFalse(shipping.areContentsTheSame(relabelled))
        assertTrue(shipping.areContentsTheSame(InputActionItem(IntegrationAction.create("Ship", "https://int.test/ship", "shipping"))))
        assertFalse(shipping.areItemsTheSame(payment))
        assertFalse(shipping.areItemsTheSame(null))
        // Two items built without an action never count as the same item.
        assertFalse(InputActionItem().areItemsTheSame(InputActionItem()))
    }
}
