package com.fenlelia.features.adview.verticals.common.petbanner

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.common.petbanner.AdViewPetBannerViewModel
import fr.ixvator.libraries.adviewverticals.common.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewBottomPetBannerScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown(ad: Ad): List<String> {
        val viewModel = AdViewPetBannerViewModel.Factory(ad).create(AdViewPetBannerViewModel::class.java)
        activity.setContent { AdViewBottomPetBannerScreen(viewModel) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the banner shows under an animal ad only`() {
        val message = activity.getString(R.string.adview_bottom_pet_banner_message)

        assertEquals(true, message in shown(Ad(category = Category(id = "28"))))
        assertEquals(emptyList<String>(), shown(Ad(category = Category(id = "75"))))
    }
}
