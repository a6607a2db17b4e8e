package com.fenlelia.features.adview.verticals.common.profile.proinfo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.adview.verticals.common.profile.proinfo.AdViewCgProfileProUiState.AdViewCgProfileProInfo
import fr.ixvator.libraries.adviewshared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewCgProfileProTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap(::clickables)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    private fun render(info: AdViewCgProfileProInfo): SemanticsNode {
        activity.setContent {
            AdViewCgProfilePro(PaddingValues(), info, onPhoneNumberClick = { clicks += "phone" }, onEmailClick = { clicks += "email" })
        }
        ShadowLooper.idleMainLooper()
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a pro profile shows its company, address, revealed phone and terms, and asks for the hidden email`() {
        val semantics = render(
            AdViewCgProfileProInfo(
                companyName = "Garage",
                activitySector = "Cars",
                address = AdViewCgProfileProInfo.Address.FullAddress("1 rue A", "75001", "Paris"),
                companyIdentifier = AdViewCgProfileProInfo.CompanyIdentifier.Siret("123"),
                email = AdViewCgProfileProInfo.HiddenValue.Hidden,
                phone = AdViewCgProfileProInfo.HiddenValue.Show("0102030405"),
                termsOfSale = "No refund",
            )
        )
        val shown = texts(semantics)

        listOf("Garage", activity.getString(R.string.adview_bdc_profile_siret), "123", "Cars", "1 rue A\n75001 Paris", "0102030405", "No refund")
            .forEach { assertTrue("$it in $shown", it in shown) }
        assertFalse(activity.getString(R.string.adview_bdc_profile_siren) in shown)
        clickables(semantics).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("email"), clicks)
    }

    @Test
    fun `without phone, address or terms the profile says there is no phone and leaves those sections out`() {
        val shown = texts(
            render(
                AdViewCgProfileProInfo(
                    companyName = null,
                    activitySector = null,
                    address = AdViewCgProfileProInfo.Address.None,
                    companyIdentifier = AdViewCgProfileProInfo.CompanyIdentifier.None,
                    email = AdViewCgProfileProInfo.HiddenValue.Show("a@b.c"),
                    phone = AdViewCgProfileProInfo.HiddenValue.None,
                    termsOfSale = null,
                )
            )
        )

        assertTrue(activity.getString(R.string.adview_bdc_profil_no_phone) in shown)
        listOf(R.string.adview_bdc_profile_address, R.string.adview_bdc_profile_cgv_title, R.string.adview_bdc_profile_sector)
            .forEach { assertFalse(activity.getString(it) in shown) }
    }
}
