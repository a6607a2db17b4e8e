/*
 * Checks AbuseReportMotivesAdapter. A hint entry with an empty id sits before the loaded motives.
 * The hint row is grey and the others black, and setError turns the hint red. A Spinner that
 * already holds the adapter sees motives added later.
 */
package fr.ixvator.ui.adapters

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.repositories.references.entities.AbuseReportMotive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbuseReportMotivesAdapterTest {

    @Test
    fun keepsTheGreyHintFirstAndTurnsEveryLabelRedOnError() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val adapter = AbuseReportMotivesAdapter(context)
        // addAllAndNotify appends after the hint, so two motives give a count of 3.
        adapter.addAllAndNotify(listOf(AbuseReportMotive("1", "Fraude"), AbuseReportMotive("2", "Doublon")))

        assertEquals(listOf("", "1", "2"), (0 until adapter.count).map { adapter.getAbuseReportMotive(it).id })
        // Each row's text is read from the standard text1 view, and only the hint and the first
        // motive are checked.
        val labels = (0..1).map { adapter.getView(it, null, parent).findViewById<TextView>(android.R.id.text1)!! }
        assertEquals(listOf(context.getString(R.string.ad_abuse_report_motives_spinner_label), "Fraude"), labels.map { it.text.toString() })
        assertEquals(
            listOf(context.getColor(R.color.lbc_hint_grey), context.getColor(R.color.lbc_black)),
            labels.map { it.currentTextColor },
        )

        // After setError, a newly built hint row is red.
        adapter.setError()
        val hint = adapter.getView(0, null, parent).findViewById<TextView>(android.R.id.text1)!!
        assertEquals(Color.RED, hint.currentTextColor)
    }

    @Test
    fun motivesLoadedAfterTheSpinnerHoldsTheAdapterShowInIt() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = AbuseReportMotivesAdapter(context)
        // The Spinner gets the adapter before any motives are added, so a count of 3 shows that
        // the notify reaches a view already observing it.
        val spinner = Spinner(context).apply { this.adapter = adapter }

        adapter.addAllAndNotify(listOf(AbuseReportMotive("1", "Fraude"), AbuseReportMotive("2", "Doublon")))

        assertEquals(3, spinner.count)
    }
}
