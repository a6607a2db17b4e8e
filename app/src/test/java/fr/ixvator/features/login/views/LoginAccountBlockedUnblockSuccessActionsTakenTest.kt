/*
 * Builds the unblock-success actions view, hands it two action items through setup and lays it
 * out. It then checks that the inner list shows one row per item, in the order given.
 */
package fr.ixvator.features.login.views

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.login.R
import fr.ixvator.features.login.databinding.LoginUnblockSuccessActionTakenItemLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginAccountBlockedUnblockSuccessActionsTakenTest {

    @Test
    fun `the view lists one row per action taken`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val view = LoginAccountBlockedUnblockSuccessActionsTaken(context)

        view.setup(
            listOf(
                LoginAccountBlockedUnblockSuccessActionsTakenViewData(isActionTaken = true, actionTextId = R.string.login_password_forgotten),
                LoginAccountBlockedUnblockSuccessActionsTakenViewData(isActionTaken = false, actionTextId = R.string.login_unknown_account_title),
            )
        )
        // The RecyclerView creates its child rows only during layout, so the view is measured at
        // exactly 1080 wide and at most 2000 high, then laid out, before any row can be counted.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),
        )
        view.layout(0, 0, 1080, 2000)

        val list = view.findViewById<RecyclerView>(R.id.actionTaken)!!
        assertEquals(2, list.childCount)
        // The second child carries the second item's text, which shows the rows keep the order of
        // the list passed to setup.
        assertEquals(
            context.getString(R.string.login_unknown_account_title),
            LoginUnblockSuccessActionTakenItemLayoutBinding.bind(list.getChildAt(1)).actionText.text.toString()
        )
    }
}
