/*
 * RecyclerView adapter that shows each reason as one TextView row and marks the checked row with
 * an end drawable. Tapping a row passes its view model to clickCallback, which the owner uses to
 * change the selection and assign a new items list. Assigning items rebinds every row. viewTheme
 * supplies the font, the tint and an optional custom checkmark.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.util.trustClearDrawables
import com.fenlelia.trust.common.util.trustSetDrawableEnd
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.feedback.R

internal class TrustSendTextListAdapter(
    private val clickCallback: (TrustSendTextListItemViewModel) -> Unit
) : RecyclerView.Adapter<TrustSendTextListAdapter.ViewHolder>() {

    /**
     * Read when a holder is created and whenever it is bound, so set it before the list first lays
     * out rows; the font is never applied to holders created earlier.
     */
    var viewTheme: ViewTheme? = null

    var items: List<TrustSendTextListItemViewModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Rebinds every row on every assignment, even when the same list instance is assigned
            // again after its checked flags change.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated layout root must be a TextView, or the cast below throws.
        return LayoutInflater
            .from(parent.context)
            .inflate(R.layout.trust_send_text_list_item, parent, false)
            .let { it as TextView }
            .let { ViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    override fun getItemCount(): Int = items.size

    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @DrawableRes val checkMarkResId: Int? = null
    )

    inner class ViewHolder(
        private val textView: TextView
    ) : RecyclerView.ViewHolder(textView) {

        init {
            textView.trustSetFontStyle(viewTheme?.textTheme?.bodyFontStyle)
        }

        fun bindItem(item: TrustSendTextListItemViewModel) {
            if (item.checked) {
                // A theme checkmark resource is used as it stands; otherwise the default done icon
                // is loaded and tinted with primaryColor.
                val checkMarkResId = viewTheme?.checkMarkResId
                if (checkMarkResId != null) {
                    textView.trustSetDrawableEnd(checkMarkResId)
                } else {
                    val drawable: Drawable? =
                        AppCompatResources.getDrawable(textView.context, R.drawable.trust_ic_done_black_24dp)
                    drawable?.trustSetTintColor(viewTheme?.primaryColor)
                    textView.trustSetDrawableEnd(drawable)
                }
            } else {
                // Holders are recycled, so an unchecked row must drop any checkmark left from an
                // earlier binding.
                textView.trustClearDrawables()
            }
            textView.text = item.title
            // The listener is replaced on every bind so that a recycled row reports its current
            // item, not the one it showed before.
            textView.setOnClickListener { clickCallback.invoke(item) }
        }
    }
}
