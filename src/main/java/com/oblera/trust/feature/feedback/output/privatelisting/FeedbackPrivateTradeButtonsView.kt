/*
 * Shows the reply and dispute buttons of a private feedback row and reports reply taps with the
 * trade token. Each constructor inflates the same layout into this view and wires the reply click.
 * bindViewModel then pushes visibility and enabled state, and clearView binds a default model so
 * both buttons hide. bindViewTheme styles the buttons apart from the data, using a ViewTheme that
 * buildFromAttrs fills from XML attributes through its Builder.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.TrustBaseVMView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getResourceNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.feedback.output.shared.ui.DisputeButtonView

class FeedbackPrivateTradeButtonsView : TrustBaseVMView<FeedbackPrivateTradeButtonsViewModel> {

    val disputeButton by bind<DisputeButtonView>(R.id.dispute_button)
    private val replyButton by bind<Button>(R.id.reply_button)

    /**
     * Receives the bound model's trade token on a reply tap. Nothing fires when no model is bound,
     * the token is null or no callback is set.
     */
    var onReplyClicked: ((tradeToken: String) -> Unit)? = null

    /**
     * The listener reads viewModel at tap time, so it follows later binds without being registered
     * again.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_private_buttons, this, true)

        replyButton.setOnClickListener {
            viewModel?.tradeToken?.let {
                onReplyClicked?.invoke(it)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_private_buttons, this, true)

        replyButton.setOnClickListener {
            viewModel?.tradeToken?.let {
                onReplyClicked?.invoke(it)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_private_buttons, this, true)

        replyButton.setOnClickListener {
            viewModel?.tradeToken?.let {
                onReplyClicked?.invoke(it)
            }
        }
    }

    /**
     * The dispute button gets its own model first. The reply button only needs its visibility set,
     * because its tap reads the token from the model.
     */
    override fun bindViewModel(viewModel: FeedbackPrivateTradeButtonsViewModel) {
        disputeButton.setViewModel(viewModel.disputeButtonViewModel)
        disputeButton.visible(viewModel.disputeButtonVisible)
        // Enabled state is set apart from visibility, so a shown dispute button can still be
        // disabled.
        disputeButton.isEnabled = viewModel.disputeButtonViewModel.buttonEnabled

        replyButton.visible(viewModel.replyButtonVisible)
    }

    /**
     * A default model has both visibility flags false, so both buttons hide and the dispute button
     * gets a default model.
     */
    override fun clearView() {
        FeedbackPrivateTradeButtonsViewModel().let(::bindViewModel)
    }

    private var viewTheme: ViewTheme? = null

    fun bindViewTheme(theme: ViewTheme) {
        viewTheme = theme

        // White text on the tinted default background, primary color text on a custom background
        val primaryColor = (if (theme.replyButtonBackground == null) ContextCompat.getColor(context, R.color.trust_white) else theme.primaryColor)

        // Colours set in the theme's button font style are overridden by the text colour chosen
        // above.
        replyButton.setFontStyle(
                FontStyle.merge(
                        theme.textTheme?.buttonFontStyle,
                        FontStyle(textColor = primaryColor)
                )
        )

        // A custom drawable replaces the background; without one, the current background keeps its
        // shape and only takes the primary tint.
        if (theme.replyButtonBackground != null) {
            replyButton.setBackgroundResource(theme.replyButtonBackground)
        } else {
            // Tint the default background with the primary color
            replyButton.background.setTintColor(theme.primaryColor)
        }

        // The nested dispute theme, which may be null, is passed on unchanged, and
        // DisputeButtonView does its own styling.
        disputeButton.setViewTheme(theme.disputeButtonTheme)
    }

    /**
     * Every field is optional.
     */
    data class ViewTheme(
            val textTheme: TextTheme? = null,
            @ColorInt val primaryColor: Int? = null,
            @DrawableRes val replyButtonBackground: Int? = null,
            val disputeButtonTheme: DisputeButtonView.ViewTheme? = null
    ) {
        companion object {
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                // With no XML attributes there is nothing to read, so callers get null instead of
                // an all-null theme.
                if (attrs == null) return null

                val typedArray = context.theme.obtainStyledAttributes(
                        attrs, R.styleable.TrustFeedbackListingView, 0, 0)

                // The text and dispute themes read attrs themselves; only the colour and
                // background come from this typed array.
                val builder = Builder().apply {
                    textTheme(TextTheme.buildFromAttrs(context, attrs))

                    primaryColor(typedArray.getColorNullable(R.styleable.TrustFeedbackListingView_trust_primaryColor))
                    replyButtonBackground(typedArray.getResourceNullable(R.styleable.TrustFeedbackListingView_trust_replyButtonBackground))
                    disputeButtonTheme(DisputeButtonView.ViewTheme.buildFromAttrs(context, attrs))
                }
                // Both values are read into the builder before the array is recycled, and build
                // needs only those copies.
                typedArray.recycle()
                return builder.build()
            }
        }

        /**
         * Each setter returns the builder for chaining, and fields left unset stay null.
         */
        class Builder {
            private var textTheme: TextTheme? = null

            @ColorInt
            private var primaryColor: Int? = null

            @DrawableRes
            private var replyButtonBackground: Int? = null

            private var disputeButtonTheme: DisputeButtonView.ViewTheme? = null

            fun build() = ViewTheme(textTheme, primaryColor, replyButtonBackground, disputeButtonTheme)

            fun textTheme(value: TextTheme?) = apply { textTheme = value }
            fun primaryColor(@ColorInt value: Int?) = apply { primaryColor = value }
            fun replyButtonBackground(@DrawableRes value: Int?) = apply { replyButtonBackground = value }
            fun disputeButtonTheme(value: DisputeButtonView.ViewTheme?) = apply { disputeButtonTheme = value }
        }
    }
}
