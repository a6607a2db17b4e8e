/*
 * Renders OperationItem in a Robolectric activity and reads its texts back from the Compose
 * semantics tree. The first text is the title: the ad title when one is set, else the referral
 * title string. An earning shows some text ending with the amount as Price formats it. The helpers
 * find the Compose root under the content view, then collect texts depth first.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.OperationType
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OperationItemTest {

    /**
     * JUnit makes a new instance, and so a new activity, for each test method. setContent replaces
     * the earlier content, which lets titleOf render twice in one test.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth first and returns the first view that is a RootForTest, which
     * is the Compose host, or null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects a node's own text values, then those of its children in order, so the list follows
     * the order of the tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun titleOf(adTitle: String?): String {
        val operation = EWalletHistory.EWalletOperation(
            amount = Price(1500),
            actionType = EWalletHistory.OperationAction.Referral,
            createdAt = ZonedDateTime.parse("2024-03-20T10:00:00+01:00"),
            updatedAt = ZonedDateTime.parse("2024-03-20T10:00:00+01:00"),
            status = EWalletHistory.OperationStatus.Success,
            iban = null,
            filterTag = null,
            adTitle = adTitle,
        )
        activity.setContent { OperationItem(operation, OperationType.Earning) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text on its own node, and the test takes the first
        // collected text as the title.
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode).first()
    }

    /**
     * Runs any main-looper work still pending once each test ends.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the ad title names the operation, else the title of its kind does`() {
        assertEquals("Bike", titleOf("Bike"))
        assertEquals(activity.getString(R.string.account_ewallet_operation_title_referral), titleOf(null))
    }

    @Test
    fun `an earning shows the credited amount`() {
        val operation = EWalletHistory.EWalletOperation(
            amount = Price(1500),
            actionType = EWalletHistory.OperationAction.Transfer(EWalletHistory.OperationAction.OperationType.Credit),
            createdAt = ZonedDateTime.parse("2024-03-20T10:00:00+01:00"),
            updatedAt = ZonedDateTime.parse("2024-03-20T10:00:00+01:00"),
            status = EWalletHistory.OperationStatus.Success,
            iban = null,
            filterTag = null,
            adTitle = "Bike",
        )
        activity.setContent { OperationItem(operation, OperationType.Earning) }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Both flags set to true give the formatting the item's text is expected to end with;
        // endsWith lets other characters come before it.
        val amount = Price(1500).toString(true, true)
        // The collected texts serve as the failure message, so a failure shows what was rendered.
        assertTrue(shown.toString(), shown.any { it.endsWith(amount) })
    }
}
