/*
 * Renders DashboardFeaturePackagesScreen in a Robolectric activity with one slot filled and no-op
 * callbacks. It collects every text of the unmerged semantics tree and looks for a text that ends
 * with the expected value. Each test builds its own activity.
 */
package fr.ixvator.features.dashboardads.online.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesModalUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.QuaveZaSlotUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesSlotUi
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DashboardFeaturePackagesScreenTest {

    /**
     * Depth-first search for the first Compose root view below the content view. It returns null
     * if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Gathers node texts in pre-order, children after their parent.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun `the top-ad slot shows its used and total quota`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only the top-ad slot is set. Every other slot field keeps its constructor default.
        val packages = DashboardFeaturePackagesModalUi(
            modalTitle = R.string.dashboard_ads_feature_packages_cont_top_ads_slot_header,
            quaveZaSlotUi = QuaveZaSlotUi(usedQuota = 2, totalQuota = 5),
        )
        activity.setContent { DashboardFeaturePackagesScreen(packages, PaddingValues(), onFeaturePackageClick = {}, onBack = {}) }
        // Drains the main looper so the composition exists before it is read.
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // `endsWith` allows other text in front of the quota. With 2 used out of 5, one text must
        // end with "2/5". On failure, the message lists every text shown.
        assertTrue(shown.toString(), shown.any { it.endsWith("2/5") })
    }

    @Test
    fun `the visibility slot names its package in the header`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val packages = DashboardFeaturePackagesModalUi(
            modalTitle = R.string.dashboard_ads_feature_packages_cont_top_ads_slot_header,
            visibilityPackagesSlotUi = VisibilityPackagesSlotUi(packageName = "Premium", visibilityPackagesList = emptyList()),
        )
        activity.setContent { DashboardFeaturePackagesScreen(packages, PaddingValues(), onFeaturePackageClick = {}, onBack = {}) }
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Some text must end with "Premium", the package name given above.
        assertTrue(shown.toString(), shown.any { it.endsWith("Premium") })
    }
}
