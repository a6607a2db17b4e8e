/*
 * Tests the two conversions into IntegrationsUiModel: one from a list of Integration, the other
 * from a list of ItemIntegration. The first uses the first integration not yet completed and
 * splits its actions by their primary flag. The second picks the primary item by the direct
 * purchase name when there are several items.
 */
package fr.ixvator.features.messagingconversation.models

import fr.ixvator.libraries.messagingcore.Integration
import fr.ixvator.libraries.messagingcore.ItemIntegration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import fr.ixvator.libraries.messagingcore.IntegrationAction as CoreIntegrationAction

class IntegrationUiModelTest {

    @Test
    fun `the first pending integration gives its primary action and another one as secondary`() {
        // The completed integration comes first and is skipped; actions of the pending one are
        // each tagged with that integration's name.
        val done = Integration(completed = true, actions = listOf(CoreIntegrationAction("Old", "o", true)), name = "old")
        val pending = Integration(
            completed = false,
            actions = listOf(CoreIntegrationAction("Refuse", null, false), CoreIntegrationAction("Pay", "https://pay", true)),
            name = "direct_purchase",
        )
        val model = listOf(done, pending).toIntegrationsUiModel()
        // The action flagged primary wins even though it is listed second; the unflagged one
        // becomes secondary, keeping its null hRef.
        assertEquals(IntegrationAction("Pay", "https://pay", true, "direct_purchase"), model?.primary)
        assertEquals(IntegrationAction("Refuse", null, false, "direct_purchase"), model?.secondary)
    }

    @Test
    fun `no pending integration or no primary action gives no model`() {
        // Only completed integrations, a pending one with no primary action, and a null list each
        // give null.
        assertNull(listOf(Integration(true, listOf(CoreIntegrationAction("Pay", null, true)), "x")).toIntegrationsUiModel())
        assertNull(listOf(Integration(false, listOf(CoreIntegrationAction("Refuse", null, false)), "x")).toIntegrationsUiModel())
        assertNull((null as List<Integration>?).toIntegrationsUiModel())
    }

    @Test
    fun `item integrations need the direct purchase marker when there are several`() {
        // With two items, the one named p2p_direct_purchase_v2 is primary and the other secondary
        // whatever the list order; neither has an hRef.
        val buy = ItemIntegration(label = "Buy", name = "p2p_direct_purchase_v2")
        val ask = ItemIntegration(label = "Ask", name = "question")
        assertEquals(
            IntegrationsUiModel(IntegrationAction("Buy", null, true, buy.name), IntegrationAction("Ask", null, false, ask.name)),
            listOf(ask, buy).toUiModel(),
        )
        // Two items without that name give null.
        assertNull(listOf(ask, ask.copy(label = "Other")).toUiModel())
        // A single item becomes the primary action on its own, whatever its name, with no
        // secondary.
        assertEquals(IntegrationsUiModel(IntegrationAction("Ask", null, true, ask.name)), listOf(ask).toUiModel())
    }
}
