/*
 * Checks which texts the RealEstateAlreadySharedRentalProfile composable shows for each pair of
 * flags. It sets the composable as the content of a Robolectric activity, idles the main looper,
 * and reads the Text semantics of every node under the Compose root. The title depends on whether
 * a rental document was shared. The explanation appears only when the landlord is not eligible for
 * file sharing. Expected strings come from the activity's resources, so the test follows their
 * values.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.realestaterentalprofilesharing.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RealEstateAlreadySharedRentalProfileTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Walks the view tree depth first and returns the first view that is a Compose root, or null
     * if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, parent before children, so texts come out in tree
     * order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownTexts(hasRentalDocument: Boolean, isLandlordEligibleToFileSharing: Boolean): List<String> {
        activity.setContent { RealEstateAlreadySharedRentalProfile(hasRentalDocument, isLandlordEligibleToFileSharing) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree is read so that each Text stays on its own node rather than being
        // merged into a parent's.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun string(id: Int) = activity.getString(id)

    /**
     * Idles the looper after each test so that no posted work is left queued.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the title follows the rental document, the explanation shows only to a landlord who cannot receive files`() {
        val withDocument = string(R.string.real_estate_rental_profile_sharing_profile_with_document_already_shared)
        assertEquals(
            listOf(withDocument, string(R.string.real_estate_rental_profile_sharing_profile_already_shared_explanation)),
            shownTexts(hasRentalDocument = true, isLandlordEligibleToFileSharing = false),
        )
        assertEquals(listOf(withDocument), shownTexts(hasRentalDocument = true, isLandlordEligibleToFileSharing = true))
        assertEquals(
            listOf(string(R.string.real_estate_rental_profile_sharing_profile_already_shared)),
            shownTexts(hasRentalDocument = false, isLandlordEligibleToFileSharing = false),
        )
    }
}
