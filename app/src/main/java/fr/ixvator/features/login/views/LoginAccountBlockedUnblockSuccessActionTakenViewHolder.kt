/*
 * Binds one row of the unblock actions list. A row whose string resource id is zero or negative is
 * hidden. Any other row is shown with a label resolved from that id and an icon chosen by whether
 * the action was taken. Holders are reused, so every bind sets visibility and size again rather
 * than relying on an earlier state.
 */
package fr.ixvator.features.login.views

import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.login.R
import fr.ixvator.features.login.databinding.LoginUnblockSuccessActionTakenItemLayoutBinding

@Suppress("MagicNumber")
@StabilityInferred(parameters = 0)
internal class LoginAccountBlockedUnblockSuccessActionTakenViewHolder(
    private val binding: LoginUnblockSuccessActionTakenItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: LoginAccountBlockedUnblockSuccessActionsTakenViewData) {
        // An id of 0 or below counts as no text. For example, actionTextId = 0 hides the row and
        // skips icon and text setup.
        if (data.actionTextId <= 0) {
            isItemShown(false)
        } else {
            // Showing comes first because this holder may last have been hidden for another row.
            isItemShown(true)
            setupIcon(data.isActionTaken)
            setupText(data.actionTextId)
        }
    }

    private fun setupIcon(isSuccess: Boolean) {
        when(isSuccess) {
            true -> {
                binding.actionIcon.setImageResource(R.drawable.login_ic_lock_green_with_background)
            }
            false -> {
                binding.actionIcon.setImageResource(R.drawable.login_ic_action_not_taken)
            }
        }
    }

    /**
     * getString resolves through the item view's context, so the label follows that context's
     * locale and configuration.
     */
    private fun setupText(@StringRes data: Int) {
        binding.actionText.text = binding.root.context.getString(data)
    }

    // Hidden items are collapsed to zero size so they take no room in the list
    private fun isItemShown(isShown: Boolean) {
        binding.root.apply {
            visibility = if (isShown) View.VISIBLE else View.GONE
            if (isShown) {
                // The cast expects RecyclerView.LayoutParams, which the adapter's inflation
                // against its RecyclerView parent provides. Resetting to MATCH_PARENT/WRAP_CONTENT
                // undoes an earlier 0x0 collapse on a recycled holder.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    width = RecyclerView.LayoutParams.MATCH_PARENT
                    height = RecyclerView.LayoutParams.WRAP_CONTENT
                }
            } else {
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    width = 0
                    height = 0
                }
            }
        }
    }
}
