/*
 * A custom Android view that shows one participant's feedback (name, role, score, comment, date)
 * and an optional reply with its author's avatar and dispute buttons. Content comes from a
 * FeedbackParticipantViewModel through bindViewModel, and styling comes separately through
 * bindViewTheme, usually with a ViewTheme built from XML attributes by its Builder. Both bind
 * calls end in the shared helpers updateNameColor, updateCommentColor and updateBackground, which
 * read the view's viewModel property together with viewTheme, so whichever bind runs second
 * reapplies colors using both. clearView resets the view by binding a freshly constructed view
 * model.
 */
package com.oblera.trust.feature.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import com.oblera.trust.R
import com.oblera.trust.core.config.FontStyle
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.ui.ProfileImageView
import com.oblera.trust.core.ui.TrustBaseVMView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getDimensionNullable
import com.oblera.trust.core.util.getResourceNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setSize
import com.oblera.trust.core.util.setTintColor
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackParticipantViewModel
import kotlin.math.roundToInt

/**
 * A view showing information about a user's feedback and its optional reply.
 */
class FeedbackParticipantView : TrustBaseVMView<FeedbackParticipantViewModel> {

    /**
     * Null until bindViewTheme is called; while null, comment colors fall back to color resources
     * and updateBackground changes nothing.
     */
    private var viewTheme: ViewTheme? = null

    /** Listener for when the view is clicked, receiving the user's id. */
    var onUserClicked: ((String) -> Unit)? = null

    // Layout elements
    private val nameText by bind<TextView>(R.id.name)
    private val roleText by bind<TextView>(R.id.role)
    private val dateText by bind<TextView>(R.id.date)
    private val scoreText by bind<TextView>(R.id.given_score)
    /**
     * Its background drawable is tinted with primaryColor and its size set from scoreContainerSize
     * in bindViewTheme.
     */
    private val scoreContainer by bind<ViewGroup>(R.id.given_score_container)
    private val commentText by bind<TextView>(R.id.review_text)
    private val bubble by bind<View>(R.id.bubble)
    private val replyGroup by bind<Group>(R.id.reply_group)
    private val replyName by bind<TextView>(R.id.name_reply)
    private val defaultReplyProfileImageView by bind<ProfileImageView>(R.id.default_avatar_reply)
    /**
     * Its layout params are rewritten on every bindViewModel to switch between the private and
     * public margin sets.
     */
    private val replyProfileImageView by bind<ProfileImageView>(R.id.avatar_reply)
    private val replyText by bind<TextView>(R.id.reply_text)
    private val replyDate by bind<TextView>(R.id.date_reply)
    private val disputeFeedbackButton by bind<DisputeButtonView>(R.id.dispute_feedback_button)
    private val disputeReplyButton by bind<DisputeButtonView>(R.id.dispute_reply_button)
    /**
     * Shown only when the feedback is public and has a visible reply.
     */
    private val publicExtraSpaceBottom by bind<Space>(R.id.public_extra_bottom_margin)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // attachToRoot is true, so the layout's children become children of this view and the ids
        // used by the bind properties above resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    /** Sets the dispute click listener for both buttons. */
    fun setDisputeClickListener(listener: ((String) -> Unit)?) {
        // Both buttons get the same listener; bindViewModel shows at most one of them at a time.
        disputeFeedbackButton.setOnDisputeClicked(listener)
        disputeReplyButton.setOnDisputeClicked(listener)
    }

    override fun bindViewModel(viewModel: FeedbackParticipantViewModel) {
        nameText.text = viewModel.nameFormatted
        updateNameColor()
        // Any role other than SELLER, including null, gets the buyer string; the null case is then
        // hidden by the visibility call below.
        roleText.text = if (viewModel.role == Role.SELLER) {
            resources.getString(R.string.trust_seller)
        } else {
            resources.getString(R.string.trust_buyer)
        }
        roleText.visible(viewModel.role != null)
        scoreText.text = viewModel.givenScoreFormatted
        commentText.text = viewModel.textReviewFormatted
        updateCommentColor()
        dateText.text = viewModel.dateFormatted
        dateText.visible(viewModel.dateVisible)

        // Replaced on every bind so it captures the current view model; a click does nothing
        // unless the model is clickable and has a non-null id.
        setOnClickListener {
            if (viewModel.clickable && viewModel.id != null) {
                onUserClicked?.invoke(viewModel.id)
            }
        }

        // When the reply is hidden its text views are not cleared, so they keep whatever an
        // earlier bind set; only the group visibility hides them.
        replyGroup.visible(viewModel.replyVisible)
        if (viewModel.replyVisible) {
            // The placeholder avatar is set only when config supplies a resource id; the real
            // avatar is then loaded over it through the config's callback.
            config?.defaultAvatarResId?.let { defaultReplyProfileImageView.setImage(it, false) }
            replyProfileImageView.loadImage(config?.imageLoadCallback, viewModel.replyAuthorAvatarUrl)
            replyName.text = viewModel.replyNameFormatted
            replyText.text = viewModel.replyTextFormatted
            replyDate.text = viewModel.replyDateFormatted
        }
        // FEEDBACK shows only the feedback button and REPLY only the reply button; any other value
        // hides both. Both buttons share one dispute view model.
        disputeFeedbackButton.visible(viewModel.showDisputeButton == FeedbackParticipantViewModel.DisputeButtonVisibility.FEEDBACK)
        disputeReplyButton.visible(viewModel.showDisputeButton == FeedbackParticipantViewModel.DisputeButtonVisibility.REPLY)
        disputeFeedbackButton.viewModel = viewModel.disputeButtonViewModel
        disputeReplyButton.viewModel = viewModel.disputeButtonViewModel

        publicExtraSpaceBottom.visible(!viewModel.shownInPrivate && viewModel.replyVisible)

        // Adjust the reply avatar's margins depending on whether the feedback is shown in private
        val defaultSpacing = context.resources.getDimension(R.dimen.trust_spacing_regular).roundToInt()
        // Example: shownInPrivate true gives goneTopMargin = double spacing and zero start/end
        // margins; false gives goneTopMargin = regular spacing and double-spacing start/end
        // margins. goneTopMargin applies only when the view's top constraint target is GONE.
        val doubleSpacing = context.resources.getDimension(R.dimen.trust_spacing_double).roundToInt()
        val profileImageParams = (replyProfileImageView.layoutParams as ConstraintLayout.LayoutParams)
        if (viewModel.shownInPrivate) {
            profileImageParams.goneTopMargin = doubleSpacing
            MarginLayoutParamsCompat.setMarginStart(profileImageParams, 0)
            MarginLayoutParamsCompat.setMarginEnd(profileImageParams, 0)
        } else {
            profileImageParams.goneTopMargin = defaultSpacing
            MarginLayoutParamsCompat.setMarginStart(profileImageParams, doubleSpacing)
            MarginLayoutParamsCompat.setMarginEnd(profileImageParams, doubleSpacing)
        }
        // Reassigning the mutated params makes the view request a new layout, so the margin
        // changes take effect.
        replyProfileImageView.layoutParams = profileImageParams

        updateBackground()
    }

    override fun clearView() {
        // The view model is built from the context alone, so every field takes that class's
        // default values and the view shows an empty state.
        bindViewModel(FeedbackParticipantViewModel(context))
    }

    /**
     * The theme is stored before the helpers run, because updateNameColor, updateCommentColor and
     * updateBackground read viewTheme.
     */
    fun bindViewTheme(theme: ViewTheme) {
        viewTheme = theme
        updateNameColor()
        roleText.setFontStyle(theme.textTheme?.detailFontStyle)
        commentText.setFontStyle(theme.textTheme?.bodyFontStyle)
        updateCommentColor()
        dateText.setFontStyle(theme.textTheme?.bodyFontStyle)
        scoreText.setFontStyle(theme.textTheme?.totalScoreFontStyle)
        scoreContainer.background.setTintColor(theme.primaryColor)
        scoreContainer.setSize(theme.scoreContainerSize)
        replyName.setFontStyle(theme.textTheme?.bodyFontStyle)
        replyText.setFontStyle(theme.textTheme?.bodyFontStyle)
        // The reply date uses the detail font style merged with a color of lightContrastTextColor,
        // or the light text resource when the theme has none.
        replyDate.setFontStyle(
            FontStyle.merge(
                theme.textTheme?.detailFontStyle,
                FontStyle(color = theme.lightContrastTextColor ?: ContextCompat.getColor(context, R.color.trust_text_light))
            )
        )
        updateBackground()
        disputeReplyButton.viewTheme = theme.disputeButtonTheme
        disputeFeedbackButton.viewTheme = theme.disputeButtonTheme
    }

    /**
     * The name gets nameLabelColor only when the bound model is clickable; otherwise a null color
     * is merged into the body style.
     */
    private fun updateNameColor() {
        val color = if (viewModel?.clickable == true) {
            viewTheme?.nameLabelColor
        } else {
            null
        }
        nameText.setFontStyle(FontStyle.merge(viewTheme?.textTheme?.bodyFontStyle, FontStyle(color = color)))
    }

    /**
     * Example: textReviewVisible true uses the body style color or the trust_text resource; false,
     * or no model yet, uses lightContrastTextColor or trust_text_light.
     */
    private fun updateCommentColor() {
        commentText.setTextColor(
            if (viewModel?.textReviewVisible == true) {
                viewTheme?.textTheme?.bodyFontStyle?.color
                    ?: ContextCompat.getColor(context, R.color.trust_text)
            } else {
                viewTheme?.lightContrastTextColor
                    ?: ContextCompat.getColor(context, R.color.trust_text_light)
            }
        )
    }

    /**
     * A theme background resource replaces the bubble drawable; without one, the existing bubble
     * background is tinted white only for private display. With no theme nothing is changed.
     */
    private fun updateBackground() {
        viewTheme?.let { theme ->
            if (theme.background != null) {
                bubble.setBackgroundResource(theme.background)
            } else if (viewModel?.shownInPrivate == true) {
                bubble.background.setTintColor(ContextCompat.getColor(context, R.color.trust_white))
            }
        }
    }

    /**
     * Every field defaults to null, meaning "not themed"; the view then uses its resource defaults
     * or leaves that element as inflated.
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        val disputeButtonTheme: DisputeButtonView.ViewTheme? = null,
        @ColorInt val nameLabelColor: Int? = null,
        @Dimension val scoreContainerSize: Int? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastTextColor: Int? = null,
        @DrawableRes val background: Int? = null
    ) {
        companion object {
            /**
             * Returns null when there are no attributes; otherwise reads the
             * TrustFeedbackListingView styleable and builds the nested text and dispute-button
             * themes from the same attrs.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                return if (attrs == null) null else {
                    val builder = Builder()
                    val typedArray = context.theme.obtainStyledAttributes(
                        attrs, R.styleable.TrustFeedbackListingView, 0, 0
                    )

                    builder.textTheme(TextTheme.buildFromAttrs(context, attrs))
                    builder.disputeButtonTheme(DisputeButtonView.ViewTheme.buildFromAttrs(context, attrs))
                    builder.nameLabelColor(typedArray.getColorNullable(R.styleable.TrustFeedbackListingView_trust_nameLabelColor))
                    builder.scoreContainerSize(typedArray.getDimensionNullable(R.styleable.TrustFeedbackListingView_trust_scoreContainerSize))
                    builder.primaryColor(typedArray.getColorNullable(R.styleable.TrustFeedbackListingView_trust_primaryColor))
                    builder.lightContrastTextColor(
                        typedArray.getColorNullable(R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor)
                    )
                    builder.background(typedArray.getResourceNullable(R.styleable.TrustFeedbackListingView_trust_innerBackground))
                    // Recycled only after every value has been read, since the typed array must
                    // not be used once recycled.
                    typedArray.recycle()

                    builder.build()
                }
            }
        }

        /**
         * Collects nullable theme values through chained setters; each setter returns this builder
         * via apply, and build copies the current values into a new ViewTheme.
         */
        class Builder {
            private var textTheme: TextTheme? = null
            private var disputeButtonTheme: DisputeButtonView.ViewTheme? = null
            @Dimension
            private var scoreContainerSize: Int? = null
            @ColorInt
            private var nameLabelColor: Int? = null
            @ColorInt
            private var primaryColor: Int? = null
            @ColorInt
            private var lightContrastTextColor: Int? = null
            @DrawableRes
            private var background: Int? = null

            fun build() = ViewTheme(
                textTheme = textTheme,
                disputeButtonTheme = disputeButtonTheme,
                nameLabelColor = nameLabelColor,
                scoreContainerSize = scoreContainerSize,
                primaryColor = primaryColor,
                lightContrastTextColor = lightContrastTextColor,
                background = background
            )

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }
            fun disputeButtonTheme(theme: DisputeButtonView.ViewTheme?) = apply { this.disputeButtonTheme = theme }
            fun scoreContainerSize(@Dimension size: Int?) = apply { this.scoreContainerSize = size }
            fun nameLabelColor(@ColorInt nameLabelColor: Int?) = apply { this.nameLabelColor = nameLabelColor }
            fun primaryColor(@ColorInt primaryColor: Int?) = apply { this.primaryColor = primaryColor }
            fun lightContrastTextColor(@ColorInt lightContrastTextColor: Int?) = apply { this.lightContrastTextColor = lightContrastTextColor }
            fun background(@DrawableRes resId: Int?) = apply { this.background = resId }
        }
    }
}
