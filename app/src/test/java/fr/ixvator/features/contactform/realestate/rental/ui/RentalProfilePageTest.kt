/*
 * Renders RentalProfilePage for several profile states in one shared activity. For each state it
 * checks which of four resource strings appear and which callback a tap on them reaches. Each
 * shown call replaces the previous content, idles the looper and gathers the Text of every node
 * reachable from the root semantics node. The clicks list lives for the whole test and is checked
 * only at the end, so the taps between shown calls must stay in this order.
 */
package fr.ixvator.features.contactform.realestate.rental.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.sales.status.LandlordType
import app.sales.status.RentalProfileState
import fr.ixvator.features.contactform.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RentalProfilePageTest {

    /**
     * One activity serves every shown call, and each setContent call replaces what the previous
     * call composed.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    /**
     * Depth-first search of the view tree that returns the first view acting as a Compose test
     * root, or null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, each node followed by its children's subtrees.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun screen() =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)

    /**
     * A node without a Text property yields an empty list rather than null.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * These getters read the strings from the activity's resources each time they are used.
     */
    private val withoutDocument get() = activity.getString(R.string.contactform_realestate_tenant_profile_join_profile_without_document)
    private val withDocument get() = activity.getString(R.string.contactform_realestate_tenant_profile_join_profile_with_document)
    private val unverifiedPart get() = activity.getString(R.string.contactform_realestate_tenant_profile_join_profile_description_unverified_part_landlord)
    private val bannerNew get() = activity.getString(R.string.contactform_realestate_tenant_profile_banner_new)

    /** Which of the page's telling texts show for [state]. */
    private fun shown(state: RentalProfileState, landlord: LandlordType?): List<String> {
        activity.setContent {
            RentalProfilePage(
                profileState = state,
                profileSharingReassuranceState = landlord,
                isJoinProfileChecked = false,
                isJoinProfileWithDocumentChecked = false,
                onCreateRentalProfileClick = { clicks += "create" },
                onJoinProfileWithDocumentCheck = { clicks += "withDocument" },
                onJoinProfileCheck = { clicks += "join" },
                onRentalSpaceClick = { clicks += "space" },
            )
        }
        ShadowLooper.idleMainLooper()
        val texts = screen().flatMap { it.texts() }
        // Keeps the order of this fixed list, not the order on screen, so the expected lists in
        // the test follow it.
        return listOf(withoutDocument, withDocument, unverifiedPart, bannerNew).filter { it in texts }
    }

    private fun tap(text: String) {
        // Matches by containment and needs an OnClick action. It throws NoSuchElementException
        // when no such node exists.
        screen().first { node -> node.texts().any { it.contains(text) } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each profile state shows its own options and hands taps to their callbacks`() {
        assertEquals(listOf(withoutDocument, unverifiedPart), shown(RentalProfileState.HAS_RENTAL_PROFILE, LandlordType.UNVERIFIED_PART_LANDLORD))
        // The option without a document reaches onJoinProfileCheck, recorded as "join".
        tap(withoutDocument)

        assertEquals(listOf(withoutDocument, withDocument), shown(RentalProfileState.HAS_RENTAL_PROFILE_WITH_DOCUMENT, null))
        tap(withDocument)

        assertEquals(listOf(bannerNew), shown(RentalProfileState.NO_EXISTING_RENTAL_PROFILE, LandlordType.UNVERIFIED_PART_LANDLORD))
        // The banner shown without an existing profile reaches the create callback.
        tap(bannerNew)

        assertEquals(emptyList<String>(), shown(RentalProfileState.INITIAL, null))
        // Only three taps were made, so "space" never appears.
        assertEquals(listOf("join", "withDocument", "create"), clicks)
    }
}
