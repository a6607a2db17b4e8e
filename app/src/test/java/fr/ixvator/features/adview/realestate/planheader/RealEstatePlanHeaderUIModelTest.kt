/*
 * Checks the two texts RealEstatePlanHeaderUIModel builds for the plan header. The title depends
 * on the generic-contact flag, the plan flag and the promoter name. The lot-info line formats the
 * room count, surface and price into either a rooms plural or a land string. The base model has 3
 * rooms, surface 70, a plan and a promoter, and each case changes only some fields with copy.
 */
package fr.ixvator.features.adview.realestate.planheader

import android.content.Context
import org.robolectric.RuntimeEnvironment
import fr.ixvator.core.Price
import fr.ixvator.features.adview.R
import fr.ixvator.usecases.realestate.models.RealEstateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealEstatePlanHeaderUIModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val model = RealEstatePlanHeaderUIModel(
        realEstateType = 1, roomCount = 3, surface = 70, price = Price(25_000_000),
        hasPlan = true, promoterName = "Nexity", isGenericContactForm = false,
    )

    @Test
    fun `the title follows the generic form first, then the plan`() {
        // The base model, not generic and with a plan, gets the download title. Without a plan it
        // gets the ask title.
        assertEquals(context.getString(R.string.realestate_plan_header_download_title), model.configureTitle(context))
        assertEquals(context.getString(R.string.realestate_plan_header_ask_title), model.copy(hasPlan = false).configureTitle(context))
        // A generic form overrides the plan flag. With a promoter it uses the with-promoter title
        // filled with "Nexity"; with a null promoter it uses the plain more-info title.
        assertEquals(
            context.getString(R.string.realestate_plan_header_more_info_title_with_promoter_name, "Nexity"),
            model.copy(isGenericContactForm = true).configureTitle(context)
        )
        assertEquals(
            context.getString(R.string.realestate_plan_header_more_info_title),
            model.copy(isGenericContactForm = true, promoterName = null).configureTitle(context)
        )
    }

    @Test
    fun `the lot info uses the rooms text only for a room count of one or more outside land`() {
        // The expected strings come from the same resources. Quantity 3 picks the plural form,
        // which is then filled with 3 rooms, surface 70 and the price's string.
        val price = model.price.toString()
        val rooms = String.format(context.resources.getQuantityString(R.plurals.realestate_plan_header_lot_info_rooms, 3), 3, 70, price)
        val terrain = String.format(context.getString(R.string.realestate_plan_header_lot_info_terrain), 70, price)

        assertEquals(rooms, model.configureLotInfo(context))
        // A land type, a room count of 0 and a null room count each fall back to the terrain text,
        // which is filled with only surface and price.
        assertEquals(terrain, model.copy(realEstateType = RealEstateType.TERRAIN.value).configureLotInfo(context))
        assertEquals(terrain, model.copy(roomCount = 0).configureLotInfo(context))
        assertEquals(terrain, model.copy(roomCount = null).configureLotInfo(context))
    }
}
