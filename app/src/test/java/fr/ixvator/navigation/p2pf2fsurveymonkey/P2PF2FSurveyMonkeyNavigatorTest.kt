package fr.ixvator.navigation.p2pf2fsurveymonkey

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class P2PF2FSurveyMonkeyNavigatorTest {

    @Test
    fun `show opens the survey dialog with its title`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()

        P2PF2FSurveyMonkeyNavigator().show(activity.supportFragmentManager)
        activity.supportFragmentManager.executePendingTransactions()

        val shown = activity.supportFragmentManager.findFragmentByTag("P2PF2FSurveyMonkeyDialogFragment") as DialogFragment
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(shown.requireView())
        assertEquals(true, activity.getString(R.string.p2p_f2f_survey_monkey_dialog_title) in texts)
    }
}
