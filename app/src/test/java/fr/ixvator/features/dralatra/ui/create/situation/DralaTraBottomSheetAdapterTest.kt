/*
 * Lays out a RecyclerView with the bottom sheet adapter over three statuses. It checks which radio
 * button starts checked and which row taps are reported.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DralaTraBottomSheetAdapterTest {

    @Test
    fun checksTheSelectedStatusAndReportsTheTappedRow() {
        val context = RuntimeEnvironment.getApplication()
        val picked = mutableListOf<Int>()
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // The 1 is the index of the row that starts checked. The callback receives the tapped
            // row's index.
            adapter = DralaTraBottomSheetAdapter(arrayListOf("CDI", "CDD", "Freelance"), 1) { picked += it }
            // An exact measure and layout make the RecyclerView create and bind its rows; without
            // them, findViewHolderForAdapterPosition would return null.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        fun row(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!.itemView

        assertEquals(listOf(false, true, false), (0..2).map { row(it).findViewById<RadioButton>(R.id.radioButton)!!.isChecked })

        row(2).performClick()
        row(1).performClick()

        // The tap on row 1, the row checked from the start, adds nothing to picked.
        assertEquals(listOf(2), picked)
    }
}
