/*
 * Checks that DateItem passes a date chosen through its IDatePickerHelper on to the item's
 * onAnswerAction. The helper confirms a fixed date immediately, so one tap on the field drives the
 * whole path. The tap is made of raw MotionEvents dispatched to the composed view, with
 * coordinates in pixels.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers.IDatePickerHelper
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DateItemTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a date picked in the dialog is handed on as the answer`() {
        val answers = mutableListOf<String>()
        // value is null, so the field starts with no stored date.
        val item = JobIxdeVanViewItem.Date(
            id = "birth_date",
            label = "Birth date",
            errorMessage = null,
            isRequired = true,
            value = null,
            onAnswerAction = object : JobIxdeVanViewState.Action<String> {
                override fun invoke(value: String) {
                    answers += value
                }
            },
        )
        // The dialog edge: confirms a date as soon as it is shown.
        val picker = object : IDatePickerHelper {
            override fun showDatePickerDialogView(selectedDate: String?, onDatePicked: (String?) -> Unit) =
                onDatePicked("05/03/2024")
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // datePickerHelper is a provider lambda, and it returns the same helper on every call.
        activity.setContent { DateItem(item = item, datePickerHelper = { picker }) }
        ShadowLooper.idleMainLooper()

        // The first child of the content frame is the view that hosts the composition.
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Horizontal centre of that view, in pixels.
        val x = content.width / 2f
        // Just below the field's top padding of 10dp, inside the tappable box.
        val y = 20 * content.resources.displayMetrics.density
        // Both events share one down time, and the up comes 50 ms later, so the pair reads as a
        // short tap and not a long press.
        val time = SystemClock.uptimeMillis()
        content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Lets the click handler and the helper's callback run before answers is checked.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("05/03/2024"), answers)
    }
}
