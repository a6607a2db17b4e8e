/*
 * Shows DatePickerHelper's MaterialDatePicker in a real AppCompatActivity. It checks that a stored
 * day/month/year string opens the picker on that day, as midnight UTC in epoch milliseconds, and
 * that confirming hands the day back in the same string form.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class DatePickerHelperTest {

    @Test
    fun `the picker opens on the stored day and hands back the confirmed day in the same form`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is applied to the activity before setup runs onCreate, because Material date
        // picker views need a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val picked = mutableListOf<String?>()

        DatePickerHelper(activity.supportFragmentManager).showDatePickerDialogView("05/03/2024") { picked += it }
        // Commits the dialog fragment's transaction now, so the fragment list is populated before
        // single() runs. single fails if the helper adds anything besides the picker.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager.fragments.single() as MaterialDatePicker<Long>
        // For 05/03/2024 the expected selection is the start of 5 March 2024 at UTC offset zero,
        // in epoch milliseconds.
        assertEquals(LocalDate.of(2024, 3, 5).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), picker.selection)

        // Clicking the dialog's confirm button triggers the picker's positive-button path, which
        // calls the helper's callback.
        picker.requireDialog().findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<String?>("05/03/2024"), picked)
    }
}
