/*
 * Checks what RealEstatePlanHeaderView shows after configure. For a plan it shows the title, a
 * message whose coloured part is the dedicated coloured string, and the lot info. For a generic
 * contact form it shows only the title, and the message and lot info are hidden. The expected
 * title and lot info come from the model's own configureTitle and configureLotInfo. So this test
 * checks that the view uses those results, not what they say.
 */
package fr.ixvator.features.adview.realestate.planheader

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import fr.ixvator.core.Price
import fr.ixvator.features.adview.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealEstatePlanHeaderViewTest {

    private val context = RuntimeEnvironment.getApplication()
    private val model = RealEstatePlanHeaderUIModel(
        realEstateType = 1, roomCount = 3, surface = 70, price = Price(25_000_000),
        hasPlan = true, promoterName = "Nexity", isGenericContactForm = false,
    )

    @Test
    fun `a plan header shows its message with the coloured tail and the lot, the generic form only its title`() {
        val view = RealEstatePlanHeaderView(context)
        view.configure(model)

        assertEquals(context.getString(R.string.realestate_plan_header_download_title), view.realEstatePlanHeaderTitle.text.toString())
        // The message must carry exactly one ForegroundColorSpan, and its range must match the
        // coloured-string resource.
        val message = view.realEstatePlanHeaderMessage.text as Spanned
        val coloured = message.getSpans(0, message.length, ForegroundColorSpan::class.java).single()
        assertEquals(
            context.getString(R.string.realestate_plan_header_download_message_colored_string),
            message.substring(message.getSpanStart(coloured), message.getSpanEnd(coloured)),
        )
        assertEquals(model.configureLotInfo(context), view.realEstatePlanHeaderLotInfo.text.toString())

        val generic = RealEstatePlanHeaderView(context)
        // The generic-form copy gets the generic title, and both extra lines are GONE rather than
        // left empty.
        generic.configure(model.copy(isGenericContactForm = true))
        assertEquals(model.copy(isGenericContactForm = true).configureTitle(context), generic.realEstatePlanHeaderTitle.text.toString())
        assertEquals(listOf(View.GONE, View.GONE), listOf(generic.realEstatePlanHeaderMessage.visibility, generic.realEstatePlanHeaderLotInfo.visibility))
    }
}
