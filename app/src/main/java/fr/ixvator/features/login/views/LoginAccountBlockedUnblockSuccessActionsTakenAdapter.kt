/*
 * A ListAdapter for the unblock actions list. It creates one holder per row and binds rows by
 * position. DIFF_CALLBACK decides how list updates are animated.
 */
package fr.ixvator.features.login.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.features.login.databinding.LoginUnblockSuccessActionTakenItemLayoutBinding

@StabilityInferred(parameters = 0)
internal class LoginAccountBlockedUnblockSuccessActionsTakenAdapter :
    ListAdapter<LoginAccountBlockedUnblockSuccessActionsTakenViewData, LoginAccountBlockedUnblockSuccessActionTakenViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoginAccountBlockedUnblockSuccessActionTakenViewHolder {
        // Inflated against the parent without attaching, so RecyclerView can add the view itself
        // and the item gets RecyclerView layout params.
        return LoginAccountBlockedUnblockSuccessActionTakenViewHolder(
            LoginUnblockSuccessActionTakenItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: LoginAccountBlockedUnblockSuccessActionTakenViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        holder.bind(data)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LoginAccountBlockedUnblockSuccessActionsTakenViewData>() {
            override fun areItemsTheSame(
                oldItem: LoginAccountBlockedUnblockSuccessActionsTakenViewData,
                newItem: LoginAccountBlockedUnblockSuccessActionsTakenViewData
            ): Boolean {
                // Identity uses both fields. For example, {taken=false, id=A} becoming
                // {taken=true, id=A} counts as a different item, so it is animated as a removal
                // plus an insertion rather than a change.
                return oldItem.actionTextId == newItem.actionTextId &&
                    oldItem.isActionTaken == newItem.isActionTaken
            }

            override fun areContentsTheSame(
                oldItem: LoginAccountBlockedUnblockSuccessActionsTakenViewData,
                newItem: LoginAccountBlockedUnblockSuccessActionsTakenViewData
            ): Boolean {
                // The data class has only those two fields, so this is true whenever
                // areItemsTheSame is true.
                return oldItem == newItem
            }

        }
    }
}
