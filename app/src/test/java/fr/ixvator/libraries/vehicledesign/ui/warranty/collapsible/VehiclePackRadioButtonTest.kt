package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.Price
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehiclePackRadioButtonTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun textsShownFor(isPopularChoice: Boolean, months: Int?, price: Price): List<String> {
        activity.setContent {
            VehiclePackRadioButton(isSelected = false, isPopularChoice = isPopularChoice, warrantyDurationInMonths = months, price = price)
        }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun `a pack shows its months and price, the popular one a tag, no duration the no warranty title`() {
        val price = Price(49900)
        assertEquals(
            listOf(
                activity.getString(R.string.p2p_vehicle_warranty_collapsible_selection_popular_choice_tag),
                activity.resources.getQuantityString(
                    R.plurals.p2p_vehicle_warranty_collapsible_selection_warranty_choice_title, 12, 12,
                ),
                price.toString(),
            ),
            textsShownFor(isPopularChoice = true, months = 12, price = price),
        )
        assertEquals(
            listOf(
                activity.getString(R.string.p2p_vehicle_warranty_collapsible_selection_no_warranty_choice_title),
                Price(0).toString(),
            ),
            textsShownFor(isPopularChoice = false, months = null, price = Price(0)),
        )
    }
}
