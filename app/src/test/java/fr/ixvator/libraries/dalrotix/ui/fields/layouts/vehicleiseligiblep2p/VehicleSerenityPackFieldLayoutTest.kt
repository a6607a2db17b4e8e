package fr.ixvator.libraries.dalrotix.ui.fields.layouts.vehicleiseligiblep2p

import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import fr.ixvator.core.Price
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.libraries.fields.dynamic.VehicleSerenityPackField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VehicleSerenityPackFieldLayoutTest {

    private val pack = VehicleSerenityPackField.Option.SerenityPack("Pack", Price(10_000))
    private val none = VehicleSerenityPackField.Option.None("None")

    private fun layout(values: List<VehicleSerenityPackField.Option>): VehicleSerenityPackFieldLayout {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val field = VehicleSerenityPackField(
            false, "serenity_pack", "Serenity", emptyList(), GenericInput.emptyRules(), null, false, values
        )
        return VehicleSerenityPackFieldLayout(controller.setup().get(), field)
    }

    @Test
    fun `a price up to the pack's maximum selects the pack, a higher one selects none`() {
        val chosen = mutableListOf<VehicleSerenityPackField.Option>()
        val layout = layout(listOf(none, pack)).apply { setOnOptionChangeListener { chosen += it } }

        layout.notifyPriceChange(Price(10_000))
        layout.notifyPriceChange(null)
        layout.notifyPriceChange(Price(10_001))

        assertEquals(listOf(pack, pack, none), chosen)
    }

    @Test
    fun `a field without a pack option pushes no option`() {
        val chosen = mutableListOf<VehicleSerenityPackField.Option>()
        val layout = layout(listOf(none)).apply { setOnOptionChangeListener { chosen += it } }

        layout.notifyPriceChange(Price(5))

        assertTrue(chosen.isEmpty())
    }
}
