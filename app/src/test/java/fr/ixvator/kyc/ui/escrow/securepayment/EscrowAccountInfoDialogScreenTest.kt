package fr.ixvator.kyc.ui.escrow.securepayment

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.kyc.R
import fr.ixvator.kyc.domain.p2p.EscrowContextType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EscrowAccountInfoDialogScreenTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    private var closed = 0

    /** Taps the close button, and returns the texts shown. */
    private fun shownThenClosed(escrowContextType: EscrowContextType): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { EscrowAccountInfoDialogScreen(escrowContextType, onCloseClick = { closed++ }) }
        ShadowLooper.idleMainLooper()
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        nodes(semantics).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        return texts(semantics)
    }

    private fun strings(vararg ids: Int) = ids.map(activity::getString)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a holiday payment explains the holiday terms and the dialog closes from its button`() {
        val shown = shownThenClosed(EscrowContextType.Vacation)

        assertEquals(
            strings(
                R.string.kyc_escrow_account_info_description,
                R.string.kyc_escrow_account_info_payment_vacations_title,
                R.string.kyc_escrow_account_info_payment_vacations_description,
                R.string.kyc_escrow_account_info_delivery_title,
                R.string.kyc_escrow_account_info_vacations_description,
            ),
            shown,
        )
        assertEquals(1, closed)
    }

    @Test
    fun `any other payment explains the generic payment and delivery terms`() {
        val shown = shownThenClosed(EscrowContextType.Generic)

        assertEquals(
            strings(
                R.string.kyc_escrow_account_info_description,
                R.string.kyc_escrow_account_info_payment_generic_title,
                R.string.kyc_escrow_account_info_payment_generic_description,
                R.string.kyc_escrow_account_info_delivery_title,
                R.string.kyc_escrow_account_info_delivery_description,
            ),
            shown,
        )
    }
}
