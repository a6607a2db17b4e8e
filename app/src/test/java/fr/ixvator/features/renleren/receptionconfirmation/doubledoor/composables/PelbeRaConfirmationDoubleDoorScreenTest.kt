/*
 * Checks PelbeRaConfirmationDoubleDoorScreen driven by a real view model. show builds the view
 * model for a pro purchase with a fixed repository result, renders the screen into a Robolectric
 * activity and idles. click finds a node in the dialog window that carries a given label and a
 * click action, invokes it and idles again, so the launched work and the recomposition finish. The
 * tracker stub records the journey step id of every click event, which shows that both buttons are
 * tracked, in order. On success, the main button must hand the purchase on and the secondary
 * button must close. On failure, the error text must appear and nothing is handed on.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor.composables

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository
import fr.ixvator.domains.fenvetra.usecase.ConfirmPurchaseDeliveryUseCase
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.doubledoor.PelbeRaConfirmationDoubleDoorViewModel
import fr.ixvator.features.renleren.tracking.RenleRenTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PelbeRaConfirmationDoubleDoorScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Journey step ids from sendClick, in call order; page loads and notifications are not
     * recorded.
     */
    private val clicks = mutableListOf<String>()

    private val tracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += planJourneyStepId
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Depth-first search for the first view that implements RootForTest; returns null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    // The modal scaffold draws in its own dialog window.
    private fun nodes() = all(root(ShadowDialog.getLatestDialog()!!.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)

    /**
     * Pre-order flattening of the semantics tree.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Every text of every node in the dialog's tree, so the error text can be found wherever it
     * sits.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(label: Int) {
        // On the merged tree the label and the click action sit on the same node, so both are
        // checked on one node, and the first match wins.
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(label) } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's coroutine and the recomposition run before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    /**
     * delivered collects each onParcelDeliveredSuccessfully call as pro flag, purchase id and
     * shipping type; onClose does nothing unless one is given.
     */
    private fun show(result: ResultOf<PurchaseActionSuccess, PurchaseActionException>, delivered: MutableList<Triple<Boolean, String, String>>, onClose: () -> Unit = {}) {
        // isProArg is true here, so a delivered triple is expected to start with true.
        val viewModel = PelbeRaConfirmationDoubleDoorViewModel(
            SavedStateHandle(mapOf("purchase_id_arg" to "p42", "isProArg" to true, "shippingTypeArg" to "mondial_relay")),
            ConfirmPurchaseDeliveryUseCase(object : ConfirmPurchaseDeliveryRepository {
                override suspend fun actionOnPurchase(purchaseId: String, action: PurchaseActionFromDomain) = result
            }),
            RenleRenTracker(tracker),
        )
        activity.setContent {
            PelbeRaConfirmationDoubleDoorScreen(onParcelDeliveredSuccessfully = { pro, id, type -> delivered += Triple(pro, id, type) }, onClose = onClose, viewModel = viewModel)
        }
        // Lets the first composition run and the dialog come up before any node is looked up.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a confirmed delivery hands on the purchase, and both buttons are tracked and going back closes`() {
        val delivered = mutableListOf<Triple<Boolean, String, String>>()
        var closed = 0
        show(ResultOf.Success(PurchaseActionSuccess.Success), delivered) { closed++ }

        click(R.string.p2p_parcel_reception_confirmation_double_door_main_button)
        // Compared as a set, so repeated reports of the same triple would still pass.
        assertEquals(setOf(Triple(true, "p42", "mondial_relay")), delivered.toSet())

        click(R.string.p2p_parcel_reception_confirmation_double_door_secondary_button)
        // The secondary button called onClose exactly once.
        assertEquals(1, closed)
        // Main button first, then the secondary one, each with its own journey step id.
        assertEquals(
            listOf(
                "bdc_care-shipping_incident_v2-conformity_parcel_reception_double_door_cta",
                "bdc_care-shipping_incident_v2-conformity_parcel_previous_step_double_door_cta",
            ),
            clicks,
        )
    }

    @Test
    fun `a failed confirmation shows its error and hands nothing on`() {
        val delivered = mutableListOf<Triple<Boolean, String, String>>()
        show(ResultOf.Failure(PurchaseActionException.ConflictActionException), delivered)

        click(R.string.p2p_parcel_reception_confirmation_double_door_main_button)
        assertTrue(delivered.isEmpty())
        // The error string must be among the texts; where it is shown does not matter.
        assertTrue(activity.getString(R.string.p2p_parcel_reception_confirmation_error) in texts())
    }
}
