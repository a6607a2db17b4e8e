/*
 * Drives one view holder of the unblock-success actions adapter through three binds and checks its
 * row. An untaken action shows its text with the not-taken icon. A text id of zero collapses the
 * row. A later bind with a real text brings back a full-height row with the taken icon.
 */
package fr.ixvator.features.login.views

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.login.R
import fr.ixvator.features.login.databinding.LoginUnblockSuccessActionTakenItemLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginAccountBlockedUnblockSuccessActionTakenViewHolderTest {

    /**
     * The holder's layout is inflated under an AppCompat light theme rather than under the bare
     * application context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    @Test
    fun `a row shows its action with the taken or missing icon and collapses without a text`() {
        // A layout manager is set because a RecyclerView without one cannot create layout params
        // for its children, and the height checks below read those params.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = LoginAccountBlockedUnblockSuccessActionsTakenAdapter().onCreateViewHolder(list, 0)
        // The binding wraps the holder's own item view, so its text and icon reflect every later
        // bind call.
        val binding = LoginUnblockSuccessActionTakenItemLayoutBinding.bind(holder.itemView)

        holder.bind(LoginAccountBlockedUnblockSuccessActionsTakenViewData(isActionTaken = false, actionTextId = R.string.login_password_forgotten))
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        assertEquals(context.getString(R.string.login_password_forgotten), binding.actionText.text.toString())
        assertEquals(R.drawable.login_ic_action_not_taken, shadowOf(binding.actionIcon.drawable).createdFromResId)

        // With a text id of zero the row has no text, so it is hidden and its height is set to
        // zero, leaving no gap in the list.
        holder.bind(LoginAccountBlockedUnblockSuccessActionsTakenViewData(isActionTaken = true, actionTextId = 0))
        assertEquals(View.GONE, holder.itemView.visibility)
        assertEquals(0, holder.itemView.layoutParams.height)

        // Binding a real text again must undo the collapse, showing the row and resetting its
        // height to wrap content, since the same holder keeps the params from its previous bind.
        holder.bind(LoginAccountBlockedUnblockSuccessActionsTakenViewData(isActionTaken = true, actionTextId = R.string.login_password_forgotten))
        assertEquals(View.VISIBLE, holder.itemView.visibility)
        assertEquals(RecyclerView.LayoutParams.WRAP_CONTENT, holder.itemView.layoutParams.height)
        assertEquals(R.drawable.login_ic_lock_green_with_background, shadowOf(binding.actionIcon.drawable).createdFromResId)
    }
}
