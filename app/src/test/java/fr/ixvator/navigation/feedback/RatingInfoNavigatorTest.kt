package fr.ixvator.navigation.feedback

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingInfoNavigatorTest {

    @Test
    fun `show opens the rating info dialog under its tag`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()

        RatingInfoNavigator().show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()

        val shown = activity.supportFragmentManager.findFragmentByTag(RatingInfoNavigator.TAG) as DialogFragment
        assertEquals("fr.ixvator.feedback.info.RatingInfoDialogFragment", shown.javaClass.name)
        assertTrue(shown.requireDialog().isShowing)
    }
}
