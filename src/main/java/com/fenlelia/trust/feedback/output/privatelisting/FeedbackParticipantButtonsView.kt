/*
 * Shows a reply button and a report button for one feedback participant, driven by a
 * FeedbackParticipantButtonsViewModel and styled by a ViewTheme. Each constructor inflates the
 * layout into this view and wires the reply click, which fires onReplyClicked only when the bound
 * model has a non-null tradeId. bindViewModel controls visibility and passes the report model to
 * the nested ReportButtonView, while bindViewTheme applies styling independently of the model.
 */
package com.fenlelia.trust.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonView

internal class FeedbackParticipantButtonsView : TrustBaseVMView<FeedbackParticipantButtonsViewModel> {

    /**
     * Every field is nullable so a theme can set only part of the styling.
     */
    internal data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @DrawableRes val replyButtonBackground: Int? = null,
        val reportButtonTheme: ReportButtonView.ViewTheme? = null
    ) {
        /**
         * Chainable builder mirroring ViewTheme's fields: each setter returns the builder through
         * apply, and build copies the current values into a new ViewTheme.
         */
        class Builder {
            private var textTheme: TextTheme? = null

            @ColorInt
            private var primaryColor: Int? = null

            @DrawableRes
            private var replyButtonBackground: Int? = null
            private var reportButtonTheme: ReportButtonView.ViewTheme? = null

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }
            fun primaryColor(@ColorInt primaryColor: Int?) = apply {
                this.primaryColor = primaryColor
            }

            fun replyButtonBackground(@DrawableRes resId: Int?) = apply {
                replyButtonBackground = resId
            }

            fun reportButtonTheme(theme: ReportButtonView.ViewTheme?) = apply {
                reportButtonTheme = theme
            }

            fun build() = ViewTheme(
                textTheme = textTheme,
                primaryColor = primaryColor,
                replyButtonBackground = replyButtonBackground,
                reportButtonTheme = reportButtonTheme
            )
        }

        companion object {
            /**
             * Returns null when there are no XML attributes, so a view created in code gets no
             * theme from here. Otherwise it reads the primary color and reply background from the
             * TrustFeedbackListingView styleable and leaves text and report button styling to
             * their own buildFromAttrs. The typed array is recycled only after build has read its
             * values.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null

                val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.TrustFeedbackListingView,
                    0,
                    0
                )
                return Builder()
                    .textTheme(TextTheme.buildFromAttrs(context, attrs))
                    .primaryColor(
                        typedArray.trustGetColorNullable(
                            R.styleable.TrustFeedbackListingView_trust_primaryColor
                        )
                    )
                    .replyButtonBackground(
                        typedArray.trustGetResourceNullable(
                            R.styleable.TrustFeedbackListingView_trust_replyButtonBackground
                        )
                    )
                    .reportButtonTheme(
                        ReportButtonView.ViewTheme.buildFromAttrs(context, attrs)
                    )
                    .build()
                    .also { typedArray.recycle() }
            }
        }
    }

    /**
     * Receives the trade id and the name being replied to; while it is null, reply clicks do
     * nothing.
     */
    var onReplyClicked: ((tradeId: Int, replyingToName: String?) -> Unit)? = null

    private val replyButton: Button by trustBind(R.id.reply_button)
    val reportButton: ReportButtonView by trustBind(R.id.report_button)

    private var viewTheme: ViewTheme? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.trust_feedback_participant_buttons, this, true)
        // The listener reads viewModel at click time, so it uses the most recently bound model
        // rather than one captured here.
        replyButton.setOnClickListener {
            viewModel?.run {
                tradeId?.run { onReplyClicked?.invoke(tradeId, replyingToName) }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.trust_feedback_participant_buttons, this, true)
        replyButton.setOnClickListener {
            viewModel?.run {
                tradeId?.run { onReplyClicked?.invoke(tradeId, replyingToName) }
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
            .inflate(R.layout.trust_feedback_participant_buttons, this, true)
        replyButton.setOnClickListener {
            viewModel?.run {
                tradeId?.run { onReplyClicked?.invoke(tradeId, replyingToName) }
            }
        }
    }

    /**
     * Reply visibility comes straight from the model, while the report button gets its own model
     * and is shown or hidden by that model's buttonVisible flag.
     */
    override fun bindViewModel(viewModel: FeedbackParticipantButtonsViewModel) = with(viewModel) {
        replyButton.trustVisible(replyButtonVisible)
        reportButton.viewModel = reportButtonViewModel
        reportButton.trustVisible(reportButtonViewModel.buttonVisible)
    }

    /**
     * Resets the view by binding a default model, which hides the reply button.
     */
    override fun clearView() = bindViewModel(FeedbackParticipantButtonsViewModel())

    fun bindViewTheme(theme: ViewTheme) {
        viewTheme = theme

        // White text on the tinted default background, primary color on a custom background
        val textColor =
            if (theme.replyButtonBackground == null) ContextCompat.getColor(context, R.color.trust_white)
            else theme.primaryColor

        // FontStyle.merge combines the theme's button font style with a style carrying only the
        // computed text color.
        replyButton.trustSetFontStyle(
            FontStyle.merge(
                theme.textTheme?.buttonFontStyle,
                FontStyle(color = textColor)
            )
        )

        // A custom background resource replaces the drawable outright. Without one, the layout's
        // existing background is tinted with primaryColor. For example, a null
        // replyButtonBackground gives white text on a tinted background.
        theme.replyButtonBackground?.let {
            replyButton.setBackgroundResource(it)
        } ?: replyButton.background.trustSetTintColor(theme.primaryColor)

        // The report button theme, possibly null, goes straight to the nested view.
        reportButton.viewTheme = theme.reportButtonTheme
    }
}
