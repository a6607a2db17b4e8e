/*
 * Shows a RecyclerView list whose first two positions are a header row and a sub-header row, with
 * every later position showing one lead from the list given to setLeads. getItemViewType picks the
 * row kind from the position, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only lead rows, shifting the position by NON_LEADS_ITEMS_COUNT. Lead rows
 * read the default avatar and image loader from the shared TrustFeedbackInputObjectLocator config,
 * and they pass taps to the optional callback as the lead's user id. getSelectedUserId reads the
 * checked flags in the current list, and the adapter itself never changes them.
 */
package com.fenlelia.trust.feedback.input.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetThemeColorAttribute
import com.fenlelia.trust.common.util.trustGetThemeResourceIdAttribute
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.TrustFeedbackInputObjectLocator
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

class UserLeadsAdapter(
    private val userLeadClickCallback: ((userId: String) -> Unit)?
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starts empty, so the list shows only the two header rows until setLeads is called.
     */
    private var leads: List<UserLeadViewModel> = emptyList()

    companion object {
        /**
         * Number of items that are not leads/buyers
         */
        const val NON_LEADS_ITEMS_COUNT = 2

        /**
         * Type = TYPE_HEADER for header view (e.g., title message)
         */
        const val TYPE_HEADER = 0

        /**
         * Type = TYPE_SUB_HEADER for sub-header view (e.g., subtitle message)
         */
        const val TYPE_SUB_HEADER = 1

        /**
         * Type = TYPE_USER_LEAD for a lead/buyer item
         */
        const val TYPE_USER_LEAD = 2
    }

    /**
     * Used for header and sub-header rows, which are never bound to data.
     */
    class TextViewHolder(view: View) : ViewHolder(view)

    /**
     * Receives the adapter's callback so that each row can report its own lead's id.
     */
    class UserLeadViewHolder(
        view: View,
        private val userLeadClickCallback: ((userId: String) -> Unit)?
    ) : ViewHolder(view) {

        private val profileImageView by trustBind<TrustProfileImageView>(view, R.id.lead_image)
        private val nameTextView by trustBind<TextView>(view, R.id.lead_name)
        private val lastMessageTextView by trustBind<TextView>(view, R.id.lead_last_message)
        private val checkImageView by trustBind<ImageView>(view, R.id.lead_check)

        /**
         * Every branch sets or clears the check image, so a recycled holder never keeps the mark
         * of the lead it showed before.
         */
        fun bindLead(lead: UserLeadViewModel) {
            val config = TrustFeedbackInputObjectLocator.instance().config

            // When a default avatar is configured, it is set before the URL load is requested.
            config.defaultAvatarResId?.let {
                profileImageView.setImage(it, rounded = false)
            }

            // Example: with no default avatar and an avatarUrl of "  ", the image is hidden; a
            // configured default keeps it visible even with a null URL.
            profileImageView.trustVisible(config.defaultAvatarResId != null || lead.avatarUrl?.isNotBlank() == true)
            profileImageView.loadImage(config.imageLoadCallback, url = lead.avatarUrl)

            val context = nameTextView.context
            if (lead.checked) {
                // A themed check-mark resource takes priority; otherwise the bundled done icon is
                // tinted with the theme's primary color.
                context.trustGetThemeResourceIdAttribute(R.attr.trust_checkMark)?.let {
                    checkImageView.setImageResource(it)
                } ?: run {
                    val drawable =
                        AppCompatResources.getDrawable(context, R.drawable.trust_ic_done_black_24dp)
                    val tintColor = context.trustGetThemeColorAttribute(R.attr.trust_primaryColor)
                    drawable?.trustSetTintColor(tintColor)
                    checkImageView.setImageDrawable(drawable)
                }
            } else {
                // For an unchecked lead, the themed uncheck mark is used if the theme defines one;
                // otherwise the image is cleared.
                context.trustGetThemeResourceIdAttribute(R.attr.trust_uncheckMark)?.let {
                    checkImageView.setImageResource(it)
                } ?: run {
                    checkImageView.setImageDrawable(null)
                }
            }

            nameTextView.text = lead.userName
            lastMessageTextView.text = lead.lastMessageInfo
            // The listener is replaced on each bind, so a tap reports the lead currently bound; a
            // null callback makes taps do nothing.
            itemView.setOnClickListener {
                userLeadClickCallback?.invoke(lead.userId)
            }
        }
    }

    /**
     * Any type other than the three returned by getItemViewType throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.trust_pick_buyer_header_item,
                        parent,
                        false
                    )
                TextViewHolder(view)
            }
            TYPE_SUB_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.trust_pick_buyer_subheader_item,
                        parent,
                        false
                    )
                TextViewHolder(view)
            }
            TYPE_USER_LEAD -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.trust_pick_buyer_user_lead_item,
                        parent,
                        false
                    )
                UserLeadViewHolder(view, userLeadClickCallback)
            }
            else -> throw UnsupportedOperationException("Unknown viewType $viewType")
        }
    }

    /**
     * Example: 3 leads give 5 items, positions 0 to 4.
     */
    override fun getItemCount() = leads.size + NON_LEADS_ITEMS_COUNT

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is UserLeadViewHolder -> {
                // Position 2 maps to leads[0]; header holders need no data.
                holder.bindLead(leads[position - NON_LEADS_ITEMS_COUNT])
            }
            else -> {
                // nothing to do here
            }
        }
    }

    /**
     * Update the adapter with the provided [leads]
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setLeads(leads: List<UserLeadViewModel>) {
        this.leads = leads
        // Redraws every row, with no per-item diffing.
        notifyDataSetChanged()
    }

    fun getSelectedUserId(): String? {
        // When several leads are checked, the first one wins; the result is null when none is
        // checked or the list is empty.
        return this.leads.firstOrNull { it.checked }?.userId
    }

    override fun getItemViewType(position: Int): Int {
        // This position mapping must stay in step with NON_LEADS_ITEMS_COUNT, because
        // onBindViewHolder and getItemCount rely on both.
        return when (position) {
            0 -> TYPE_HEADER
            1 -> TYPE_SUB_HEADER
            else -> TYPE_USER_LEAD
        }
    }
}
