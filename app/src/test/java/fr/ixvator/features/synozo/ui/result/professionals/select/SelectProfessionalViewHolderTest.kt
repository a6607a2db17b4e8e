/*
 * Binds a SelectProfessionalViewHolder, built through its from factory, to professional models and
 * checks what it shows and what it reports. One test checks that the address line contains the
 * street, zip code and city. The other checks that binding a second model onto the same holder
 * neither changes the first model's selection nor calls the listener.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.widget.FrameLayout
import fr.ixvator.features.synozo.ui.entities.MatchUIModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectProfessionalViewHolderTest {

    @Test
    fun `the address line shows street, zip code and city`() {
        val holder = SelectProfessionalViewHolder.from(FrameLayout(RuntimeEnvironment.getApplication()))
        val professional = MatchUIModel.Professional("Garage", "1 rue Haute", "75001", "Paris", null, false)

        holder.bind(professional, object : SelectProfessionalsAdapter.OnProfessionalSelectedListener {
            override fun onSelectedChanged(item: MatchUIModel.Professional) = Unit
        })

        val address = holder.binding.address.text.toString()
        // Passing the address as the message shows the actual text when a part is missing. The
        // parts only have to appear somewhere, in any order or format.
        assertTrue(address, listOf("1 rue Haute", "75001", "Paris").all { it in address })
    }

    @Test
    fun `rebinding a recycled holder leaves the previous professional's choice alone`() {
        val holder = SelectProfessionalViewHolder.from(FrameLayout(RuntimeEnvironment.getApplication()))
        val first = MatchUIModel.Professional("Garage", "1 rue Haute", "75001", "Paris", null, true)
        val second = MatchUIModel.Professional("Atelier", "2 rue Basse", "69001", "Lyon", null, false)
        val reported = mutableListOf<MatchUIModel.Professional>()
        val listener = object : SelectProfessionalsAdapter.OnProfessionalSelectedListener {
            override fun onSelectedChanged(item: MatchUIModel.Professional) {
                reported += item
            }
        }

        holder.bind(first, listener)
        // The first model starts selected and the second does not, so any state carried over while
        // rebinding would show in the two asserts below.
        holder.bind(second, listener)

        assertTrue(first.selected)
        assertEquals(emptyList<MatchUIModel.Professional>(), reported)
    }
}
