/*
 * Checks the spinner's error flag. Setting or clearing the error also sets or clears it on the
 * adapter. A spinner restored from a parcelled saved state keeps the error. A touch move event
 * clears the error.
 */
package fr.ixvator.ui.views

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.ui.adapters.AbstractLBCSpinnerAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCSpinnerTest {

    /**
     * The AppCompat light theme is set on the application context before it is handed to every
     * spinner built below.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_AppCompat_Light) }

    private class LabelAdapter(context: android.content.Context) : AbstractLBCSpinnerAdapter(context) {
        /**
         * Exposes the adapter's protected mError, so the tests can see whether the spinner passed
         * the error on.
         */
        val hasError get() = mError
        override fun getCount() = 2
        override fun getItem(position: Int) = "item $position"
        override fun getItemId(position: Int) = position.toLong()
        /**
         * Reuses convertView when it is a TextView; otherwise it builds one from the parent's
         * context.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?) =
            (convertView as? TextView ?: TextView(parent!!.context)).apply { text = getItem(position) }
    }

    private fun spinner() = LBCSpinner(context).apply { adapter = LabelAdapter(context) }

    @Test
    fun `an error goes to the adapter and survives save and restore`() {
        val spinner = spinner()
        spinner.setError("Choose a category")
        assertTrue(spinner.hasError())
        assertTrue((spinner.adapter as LabelAdapter).hasError)

        // The saved state goes through a real parcel and is read back with the spinner's class
        // loader, so the restore works on a copy rebuilt from the parcel.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(spinner.onSaveInstanceState(), 0)
        parcel.setDataPosition(0)
        val state = parcel.readParcelable<Parcelable>(LBCSpinner::class.java.classLoader)
        parcel.recycle()

        // A new spinner with its own adapter, so only the restored state can carry the error.
        val restored = spinner()
        restored.onRestoreInstanceState(state)
        assertTrue(restored.hasError())

        // A null error clears the flag on both the spinner and its adapter.
        spinner.setError(null)
        assertFalse(spinner.hasError())
        assertFalse((spinner.adapter as LabelAdapter).hasError)
    }

    @Test
    fun `a touch past the first of a gesture clears the error`() {
        val spinner = spinner()
        spinner.setError("Choose a category")
        val now = SystemClock.uptimeMillis()

        // A single ACTION_MOVE with no ACTION_DOWN before it is enough to clear the error on the
        // spinner and its adapter.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1f, 1f, 0))

        assertFalse(spinner.hasError())
        assertFalse((spinner.adapter as LabelAdapter).hasError)
    }
}
