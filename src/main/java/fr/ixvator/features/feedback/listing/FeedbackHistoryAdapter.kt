/*
 * RecyclerView adapter that binds FeedbackUiModel items into ItemFeedbackBinding rows. setData
 * replaces the list and redraws every row, and onBindViewHolder hands each item to
 * ViewHolder.bind. bind fills the views and shortens long comments through reduceTextIfNeeded.
 * Tapping a comment switches it between its full text and the shortened text, and tapping report
 * forwards the model to onFeedbackReportClickListener. That listener must be assigned before
 * report taps happen, or they are dropped.
 */
package fr.ixvator.features.feedback.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.utils.SpannableUtil
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.databinding.ItemFeedbackBinding
import fr.ixvator.features.feedback.listing.model.FeedbackUiModel

class FeedbackHistoryAdapter : RecyclerView.Adapter<FeedbackHistoryAdapter.ViewHolder>() {

    companion object {
        const val FEEDBACK_COMMENT_MAX_LINES = 6
    }

    private var feedbackList = listOf<FeedbackUiModel>()
    /**
     * Stays null until assigned. While it is null, report taps do nothing because of the safe
     * call.
     */
    internal var onFeedbackReportClickListener: ReportClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemFeedbackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feedbackList[position])
    }

    override fun getItemCount(): Int = feedbackList.size

    fun setData(feedbackList: List<FeedbackUiModel>) {
        this.feedbackList = feedbackList

        // Rebinds every row with no diffing, so any call redraws the whole list.
        notifyDataSetChanged()
    }

    /**
     * Cuts the text after maxLines lines and appends a "read more" label if it is longer.
     * @param textView the TextView to shorten
     * @param maxLines the maximum number of lines to allow
     * @return true if the check was posted to the view's message queue, false otherwise
     */
    private fun reduceTextIfNeeded(textView: TextView, maxLines: Int) =
        textView.post {
            // Runs in post so the view has been laid out and lineCount and layout hold measured
            // values. Example: with maxLines 6 and a 9-line comment, the text is cut at the end of
            // line index 5 (the sixth line), then "…", a newline and the read-more label are
            // added.
            if (textView.lineCount > maxLines) {
                val readMoreTextLabel = textView.context.getString(R.string.rating_history_item_comment_read_more)
                val endOfLastLine = textView.layout.getLineEnd(maxLines - 1)
                val remainingText = textView.text.subSequence(0, endOfLastLine).toString()
                // The new text no longer equals model.comment. The click handler in bind relies on
                // that difference to know the comment is shortened.
                textView.text = SpannableUtil.buildSpannableString("$remainingText…\n$readMoreTextLabel", readMoreTextLabel)
            }
        }

    inner class ViewHolder(private val itemBinding: ItemFeedbackBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(model: FeedbackUiModel) {
            itemBinding.apply {
                author.text = model.author
                date.text = model.date
                stars.rating = model.stars
                comment.text = model.comment
                // The full text is set first because a recycled holder may still show another
                // item's shortened comment.
                this@FeedbackHistoryAdapter.reduceTextIfNeeded(comment, FEEDBACK_COMMENT_MAX_LINES)
                comment.setOnClickListener {
                    // When the text equals the full comment, it is expanded (or was never cut), so
                    // a tap cuts it again. Otherwise it is shortened, and a tap restores the full
                    // text. For a short comment, the tap just posts a check that changes nothing.
                    if (comment.text.toString() == model.comment) {
                        this@FeedbackHistoryAdapter.reduceTextIfNeeded(comment, FEEDBACK_COMMENT_MAX_LINES)
                    } else {
                        comment.text = model.comment
                    }
                }
                commentGroup.isVisible = model.comment.isNotBlank()
                // A blank comment hides the report button even when canReport is true.
                report.isVisible = model.comment.isNotBlank() && model.canReport
                report.setOnClickListener {
                    onFeedbackReportClickListener?.onReportFeedback(model)
                }
                // The pro tag shows only when the remote config flag and the model's isProFeedback
                // are both true.
                proTag.isVisible = IdentityRemoteConfigs.PRO_RATINGS_ON_ADVIEW.asBoolean && model.isProFeedback
            }
        }
    }

    interface ReportClickListener {
        fun onReportFeedback(feedbackToReport: FeedbackUiModel)
    }
}
