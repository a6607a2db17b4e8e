/*
 * Checks the professional status picker inside a real activity. The preselected status is the only
 * checked row, and tapping another row reports that status and moves the check to it.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.professional

import android.app.Activity
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ValtaVoProfessionalStatusBottomSheetAdapterTest {

    @Test
    fun `the chosen status is checked and tapping another row reports that status`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<ProfessionalStatus>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = ValtaVoProfessionalStatusBottomSheetAdapter(
                ProfessionalStatus.values().toList(),
                ProfessionalStatus.PERMANENT_CONTRACT,
            ) { picked += it }
        }
        // Attaching the list to the activity and idling the main looper lets it lay out, so every
        // row gets a view holder.
        activity.setContentView(list)
        ShadowLooper.idleMainLooper()

        // Looks up a row by the status ordinal. This matches the adapter position only because the
        // adapter receives values() in declaration order.
        fun radio(status: ProfessionalStatus) =
            list.findViewHolderForAdapterPosition(status.ordinal)!!.itemView.findViewById<RadioButton>(R.id.radioButton)!!

        assertEquals(
            listOf(false, true, false),
            (0..2).map { radio(ProfessionalStatus.values()[it]).isChecked },
        )

        list.findViewHolderForAdapterPosition(ProfessionalStatus.FREELANCE.ordinal)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(ProfessionalStatus.FREELANCE), picked)
        // The test never changes the selection itself, so the check must come from the adapter.
        assertEquals(true, radio(ProfessionalStatus.FREELANCE).isChecked)
    }
}
