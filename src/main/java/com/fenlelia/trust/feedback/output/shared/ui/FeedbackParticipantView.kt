/*
 * Renders one feedback entry: the participant's name, role and date, a score shown as a number or
 * as stars, the comment, an optional reply with avatar, action buttons, a report-reply button and
 * a badge. ViewTheme gathers styling from XML attributes through its Builder, which also turns
 * star drawable resource ids into drawables. bindViewModel fills the child views from a
 * FeedbackParticipantViewModel and wires the callback properties into the children. bindViewTheme
 * stores the theme and applies fonts, colors, margins and backgrounds. The name style, comment
 * color and background helpers read both the current view model and the stored theme, and both
 * binds call them, so the binds may run in either order.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.fenlelia.trust.common.config.FontStyle
import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.ui.StarsView
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetDimensionNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetSize
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.oblera.trust.feature.feedback.input.shared.model.Role
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsView
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeView
import com.fenlelia.trust.feedback.output.shared.viewmodel.FeedbackParticipantViewModel

import kotlin.math.roundToInt

/**
 * The view model and the nullable config come from TrustBaseVMView. When config is null, dates are
 * set to null and the default reply avatar is not set.
 */
internal class FeedbackParticipantView : TrustBaseVMView<FeedbackParticipantViewModel> {

    /**
     * Every field is either nullable or has a default. bindViewTheme gives null fields a fallback
     * only in some places: light text falls back to trust_text_light, and a null buttons or badge
     * theme is not bound at all.
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        val buttonsTheme: FeedbackParticipantButtonsView.ViewTheme? = null,
        val reportReplyButtonTheme: ReportButtonView.ViewTheme? = null,
        val badgeTheme: PublicFeedbackBadgeView.ViewTheme? = null,
        val nameLabelStyle: FontStyle? = null,
        val nameLabelSingleLine: Boolean = false,
        @Dimension
        val nameLabelEndMargin: Int = 0,
        @Dimension
        val horizontalMargin: Int? = null,
        val scoreDisplayType: ScoreDisplayType = DEFAULT_SCORE_DISPLAY_TYPE,
        @Dimension
        val scoreContainerSize: Int? = null,
        val starFull: Drawable? = null,
        val starEmpty: Drawable? = null,
        @ColorInt
        val primaryColor: Int? = null,
        @ColorInt
        val lightContrastTextColor: Int? = null,
        @DrawableRes
        val background: Int? = null
    ) {
        companion object {
            /**
             * This is the default for the score display attribute. It is also used when that
             * attribute holds an integer that matches no ScoreDisplayType.
             */
            val DEFAULT_SCORE_DISPLAY_TYPE = ScoreDisplayType.NUMERICAL

            /**
             * Returns null when there are no attributes. Otherwise it reads the
             * TrustFeedbackListingView styleable and hands the same attrs to each nested theme's
             * own buildFromAttrs. The result goes through Builder.build, so star resource ids end
             * up as drawables.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                if (attrs == null) return null
                return context.theme.obtainStyledAttributes(
                    attrs, R.styleable.TrustFeedbackListingView, 0, 0
                ).run {
                    // For example, 1 maps to STARS. A value such as 5 matches nothing, becomes
                    // null below, and falls back to NUMERICAL.
                    val scoreDisplayValue = getInteger(
                        R.styleable.TrustFeedbackListingView_trust_scoreDisplayType,
                        DEFAULT_SCORE_DISPLAY_TYPE.value
                    )
                    // Builds a map keyed by each constant's value; looking up an unknown value
                    // gives null.
                    val scoreDisplayType = ScoreDisplayType.values()
                        .associateBy { it.value }[scoreDisplayValue]

                    val theme = Builder()
                        .textTheme(TextTheme.buildFromAttrs(context, attrs))
                        .buttonsTheme(FeedbackParticipantButtonsView.ViewTheme.buildFromAttrs(context, attrs))
                        .reportReplyButtonTheme(ReportButtonView.ViewTheme.buildFromAttrs(context, attrs))
                        .badgeTheme(PublicFeedbackBadgeView.ViewTheme.buildFromAttrs(context, attrs))
                        .nameLabelStyle(
                          FontStyle(
                              color = trustGetColorNullable(R.styleable.TrustFeedbackListingView_trust_nameLabelColor)
                          )
                        )
                        .nameLabelSingleLine(
                            getBoolean(
                                R.styleable.TrustFeedbackListingView_trust_nameLabelSingleLine,
                                false
                            )
                        )
                        .nameLabelEndMargin(
                            trustGetDimensionNullable(
                                R.styleable.TrustFeedbackListingView_trust_nameLabelEndMargin
                            )
                        )
                        .horizontalMargin(
                            trustGetDimensionNullable(
                                R.styleable.TrustFeedbackListingView_trust_participantHorizontalMargin,
                                context.resources.getDimensionPixelSize(R.dimen.trust_spacing_double)
                            )
                        )
                        .scoreDisplayType(scoreDisplayType ?: DEFAULT_SCORE_DISPLAY_TYPE)
                        .scoreContainerSize(
                            trustGetDimensionNullable(
                                R.styleable.TrustFeedbackListingView_trust_scoreContainerSize
                            )
                        )
                        .starFull(
                            trustGetResourceNullable(R.styleable.TrustFeedbackListingView_trust_starFull)
                        )
                        .starEmpty(
                            trustGetResourceNullable(R.styleable.TrustFeedbackListingView_trust_starEmpty)
                        )
                        .primaryColor(
                            trustGetColorNullable(R.styleable.TrustFeedbackListingView_trust_primaryColor)
                        )
                        .lightContrastTextColor(
                            trustGetColorNullable(R.styleable.TrustFeedbackListingView_trust_lightContrastTextColor)
                        )
                        .background(
                            trustGetResourceNullable(R.styleable.TrustFeedbackListingView_trust_innerBackground)
                        )
                        .build(context)
                    // recycle runs only after build, so the returned theme is fully computed
                    // before the TypedArray is released. The TypedArray must not be read after
                    // this call.
                    recycle()
                    theme
                }
            }

        }

        /**
         * The value numbers are the integers accepted by the trust_scoreDisplayType attribute.
         */
        enum class ScoreDisplayType(val value: Int) {
            NUMERICAL(0),
            STARS(1)
        }

        /**
         * Holds the star images as resource ids and the single-line flag as nullable. build
         * resolves the ids and fills in defaults.
         */
        class Builder {
            private var textTheme: TextTheme? = null
            private var buttonsTheme: FeedbackParticipantButtonsView.ViewTheme? = null
            private var reportReplyButtonTheme: ReportButtonView.ViewTheme? = null
            private var badgeTheme: PublicFeedbackBadgeView.ViewTheme? = null
            private var nameLabelStyle: FontStyle? = null
            /**
             * Nullable so that build can tell "not set" apart and default it to false.
             */
            private var nameLabelSingleLine: Boolean? = null
            @Dimension
            private var nameLabelEndMargin: Int? = null
            @Dimension
            private var horizontalMargin: Int? = null
            /**
             * Never null; it starts at NUMERICAL until the scoreDisplayType setter is called.
             */
            private var scoreDisplayType = DEFAULT_SCORE_DISPLAY_TYPE
            @Dimension
            private var scoreContainerSize: Int? = null
            @DrawableRes
            private var starFull: Int? = null
            @DrawableRes
            private var starEmpty: Int? = null
            @ColorInt
            private var primaryColor: Int? = null
            @ColorInt
            private var lightContrastTextColor: Int? = null
            @DrawableRes
            private var background: Int? = null

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }

            fun buttonsTheme(theme: FeedbackParticipantButtonsView.ViewTheme?) = apply { this.buttonsTheme = theme }

            fun reportReplyButtonTheme(theme: ReportButtonView.ViewTheme?) = apply { this.reportReplyButtonTheme = theme }

            fun badgeTheme(theme: PublicFeedbackBadgeView.ViewTheme?) = apply { this.badgeTheme = theme }

            fun scoreContainerSize(@Dimension size: Int?) = apply {
                this.scoreContainerSize = size
            }

            /**
             * Unlike most setters here, this one accepts only a non-null style.
             */
            fun nameLabelStyle(style: FontStyle) = apply { this.nameLabelStyle = style }

            fun nameLabelSingleLine(isSingleLine: Boolean) = apply { this.nameLabelSingleLine = isSingleLine }

            fun nameLabelEndMargin(@Dimension size: Int?) = apply { this.nameLabelEndMargin = size }

            fun primaryColor(@ColorInt primaryColor: Int?) = apply { this.primaryColor = primaryColor }

            fun lightContrastTextColor(@ColorInt lightContrastTextColor: Int?) = apply {
                this.lightContrastTextColor = lightContrastTextColor
            }

            fun background(@DrawableRes resId: Int?) = apply { this.background = resId }

            fun scoreDisplayType(displayType: ScoreDisplayType) = apply { this.scoreDisplayType = displayType }

            fun starFull(@DrawableRes resId: Int?) = apply { this.starFull = resId }

            fun starEmpty(@DrawableRes resId: Int?) = apply { this.starEmpty = resId }

            fun horizontalMargin(@Dimension size: Int?) = apply { this.horizontalMargin = size }

            @Suppress("ComplexMethod")
            fun build(context: Context): ViewTheme {
                return ViewTheme(
                    textTheme = textTheme,
                    buttonsTheme = buttonsTheme,
                    reportReplyButtonTheme = reportReplyButtonTheme,
                    badgeTheme = badgeTheme,
                    nameLabelStyle = nameLabelStyle,
                    nameLabelSingleLine = nameLabelSingleLine ?: false,
                    nameLabelEndMargin = nameLabelEndMargin ?: 0,
                    horizontalMargin = horizontalMargin,
                    scoreDisplayType = scoreDisplayType,
                    scoreContainerSize = scoreContainerSize,
                    starFull = starFull?.let {
                        AppCompatResources.getDrawable(context, it)
                    },
                    starEmpty = starEmpty?.let {
                        AppCompatResources.getDrawable(context, it)
                    },
                    primaryColor = primaryColor,
                    lightContrastTextColor = lightContrastTextColor,
                    background = background
                )
            }
        }
    }

    /** Called when the badge is clicked. */
    var onBadgeClicked: ((publicFeedbackId: String) -> Unit)? = null

    /** Called when the whole feedback is clicked. */
    var onFeedbackClicked: ((feedbackId: String) -> Unit)? = null

    /** Called when the whole feedback reply is clicked. */
    var onFeedbackReplyClicked: ((feedbackId: String) -> Unit)? = null

    /** Called when the user taps the reply button. */
    var onReplyClicked: ((position: Int, feedbackId: String) -> Unit)? = null

    /**
     * Called when the "report feedback" button is clicked.
     */
    var onReportFeedbackClicked: ((position: Int, feedbackId: String) -> Unit)? = null

    /**
     * Called when the "report feedback reply" button is clicked.
     */
    var onReportFeedbackReplyClicked: ((position: Int, feedbackId: String) -> Unit)? = null

    /**
     * These delegated properties are bound to ids in trust_feedback_participant, which every
     * constructor inflates into this view.
     */
    private val nameText by trustBind<TextView>(R.id.name)
    private val roleText by trustBind<TextView>(R.id.role)
    private val dateText by trustBind<TextView>(R.id.date)
    private val scoreText by trustBind<TextView>(R.id.given_score)
    private val numericalScoreContainer by trustBind<ViewGroup>(R.id.numerical_score_container)
    private val starsView by trustBind<StarsView>(R.id.stars_view)
    private val commentText by trustBind<TextView>(R.id.review_text)
    private val bubble by trustBind<View>(R.id.bubble)
    private val replyGroup by trustBind<Group>(R.id.reply_group)
    private val replyName by trustBind<TextView>(R.id.name_reply)
    private val defaultReplyProfileImageView by trustBind<TrustProfileImageView>(R.id.default_avatar_reply)
    private val replyProfileImageView by trustBind<TrustProfileImageView>(R.id.avatar_reply)
    private val replyText by trustBind<TextView>(R.id.reply_text)
    private val replyDate by trustBind<TextView>(R.id.date_reply)
    private val buttons by trustBind<FeedbackParticipantButtonsView>(R.id.buttons)
    private val reportReplyButton by trustBind<ReportButtonView>(R.id.dispute_reply_button)
    private val publicExtraSpaceBottom by trustBind<Space>(R.id.public_extra_bottom_margin)
    private val badgeView by trustBind<PublicFeedbackBadgeView>(R.id.badge)

    /**
     * Stays null until bindViewTheme runs. Every helper below treats null as "no theme".
     */
    private var viewTheme: ViewTheme? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    /**
     * This constructor receives attrs but does not build a ViewTheme from them itself; a theme
     * reaches the view only through bindViewTheme.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.trust_feedback_participant, this, true)
    }

    /**
     * Passes the config on to the two child views that need it, after the base class has stored
     * it.
     */
    override fun setup(config: TrustConfig) {
        super.setup(config)
        buttons.setup(config)
        badgeView.setup(config)
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun bindViewModel(viewModel: FeedbackParticipantViewModel) {

        nameText.text = viewModel.nameFormatted
        updateNameStyle()

        // Any role other than SELLER gets the buyer label.
        roleText.text = if (viewModel.role == Role.SELLER) {
            resources.getString(R.string.trust_review_role_seller)
        } else {
            resources.getString(R.string.trust_review_role_buyer)
        }
        // The role label is hidden when the chosen string resource is empty.
        roleText.trustVisible(roleText.text.isNotEmpty())

        scoreText.text = viewModel.givenScoreFormatted
        // A null normalized score resets the stars to an empty rating, so a recycled view does not
        // keep the previous one.
        starsView.rating = viewModel.normalizedGivenScore?.toFloat() ?: 0f

        commentText.text = viewModel.textReviewFormatted
        commentText.trustVisible(commentText.text.isNotEmpty())
        updateCommentColor()

        // When config or its formatter is missing, the date text becomes null.
        dateText.text = config?.dateFormatter?.formatFullDate(viewModel.givenAt)
        dateText.trustVisible(viewModel.dateVisible)

        // Click listeners are cleared before each bind, so a view rebound to a non-clickable model
        // keeps no earlier listener.
        bubble.setOnClickListener(null)
        // Removing a listener does not make a view non-clickable, so this is reset explicitly.
        // Setting a listener below makes the bubble clickable again.
        bubble.isClickable = false
        // The reply group's member views get the same clearing as the bubble.
        replyGroup.getReferencedIds().forEach { findViewById<View>(it).setOnClickListener(null) }
        if (viewModel.feedbackClickable) {
            // A clickable model with a null owner id gets no listener. The lambda reads
            // onFeedbackClicked when tapped, so reassigning that property later still takes
            // effect.
            viewModel.feedbackOwnerSdrn?.let { feedbackOwnerSdrn ->
                bubble.setOnClickListener { onFeedbackClicked?.invoke(feedbackOwnerSdrn) }
            }
        }

        if (viewModel.feedbackReplyClickable) {
            // Every view referenced by the reply group gets the same listener, so tapping any part
            // of the reply reports the reply owner.
            viewModel.feedbackReplyOwnerSdrn?.let { feedbackReplyOwnerSdrn ->
                replyGroup.getReferencedIds().forEach { childId ->
                    findViewById<View>(childId).setOnClickListener {
                        onFeedbackReplyClicked?.invoke(feedbackReplyOwnerSdrn)
                    }
                }
            }
        }

        buttons.viewModel = viewModel.buttonsViewModel
        // The buttons row is shown when either the reply button or the report button is visible.
        buttons.trustVisible(viewModel.buttonsViewModel.run {
            replyButtonVisible || reportButtonViewModel.buttonVisible
        })
        // These lines copy the current lambda references. If the callback properties change after
        // binding, the children see the change only on the next bind.
        buttons.onReplyClicked = onReplyClicked
        buttons.reportButton.onDisputeClicked = onReportFeedbackClicked

        replyGroup.trustVisible(viewModel.replyVisible)
        // Reply contents are written only when the reply is visible. When it is hidden, the old
        // texts stay in place but the whole group is hidden.
        if (viewModel.replyVisible) {
            // The default avatar is set before the real image starts loading.
            config?.defaultAvatarResId?.let {
                defaultReplyProfileImageView.setImage(it, false)
            }
            replyProfileImageView.loadImage(config?.imageLoadCallback, viewModel.replyAuthorAvatarUrl)
            replyName.text = viewModel.replyNameFormatted
            replyText.text = viewModel.replyTextFormatted
            replyDate.text = config?.dateFormatter?.formatFullDate(viewModel.replyGivenAt)
        }
        reportReplyButton.viewModel = viewModel.reportReplyButtonViewModel
        reportReplyButton.trustVisible(viewModel.reportReplyButtonViewModel.buttonVisible)
        reportReplyButton.onDisputeClicked = onReportFeedbackReplyClicked

        badgeView.viewModel = viewModel.badgeViewModel
        badgeView.clickListener = onBadgeClicked

        // The extra bottom space is shown exactly when a reply is shown.
        publicExtraSpaceBottom.trustVisible(viewModel.replyVisible)

        // reply avatar margins
        val regularMargin = context.resources.getDimension(R.dimen.trust_spacing_regular).roundToInt()
        val doubleMargin = context.resources.getDimension(R.dimen.trust_spacing_double).roundToInt()
        // These parameters belong to replyProfileImageView despite the variable's name. They are
        // rewritten on every bind so a recycled view always gets the same margins.
        val replyDefaultAvatar = replyProfileImageView.layoutParams as ConstraintLayout.LayoutParams
        // The goneTopMargin value is used by ConstraintLayout only when the view this avatar's top
        // is constrained to is GONE.
        replyDefaultAvatar.goneTopMargin = regularMargin
        MarginLayoutParamsCompat.setMarginStart(replyDefaultAvatar, doubleMargin)
        MarginLayoutParamsCompat.setMarginEnd(replyDefaultAvatar, doubleMargin)
        replyProfileImageView.layoutParams = replyDefaultAvatar

        // Runs again so a theme background, if any, is applied after a model bind as well.
        updateBackground()
    }

    override fun clearView() {
        // Binding a default view model built from the context runs every reset in bindViewModel,
        // including the click-listener clearing.
        bindViewModel(FeedbackParticipantViewModel(context))
    }

    fun bindViewTheme(theme: ViewTheme) {
        this.viewTheme = theme

        updateNameStyle()
        updateHorizontalMargin()
        roleText.trustSetFontStyle(theme.textTheme?.detailFontStyle)
        commentText.trustSetFontStyle(theme.textTheme?.bodyFontStyle)
        updateCommentColor()
        dateText.trustSetFontStyle(theme.textTheme?.bodyFontStyle)
        scoreText.trustSetFontStyle(theme.textTheme?.totalScoreFontStyle)
        // The tint is applied to the container's current background drawable, not to a new
        // drawable.
        numericalScoreContainer.background.trustSetTintColor(theme.primaryColor)
        numericalScoreContainer.trustSetSize(theme.scoreContainerSize)
        // NUMERICAL and STARS are exclusive, so exactly one of the two score views is visible.
        numericalScoreContainer.trustVisible(theme.scoreDisplayType == ViewTheme.ScoreDisplayType.NUMERICAL)
        starsView.trustVisible(theme.scoreDisplayType == ViewTheme.ScoreDisplayType.STARS)
        starsView.setStarDrawables(full = theme.starFull, empty = theme.starEmpty)

        replyName.trustSetFontStyle(theme.textTheme?.bodyFontStyle)
        replyText.trustSetFontStyle(theme.textTheme?.bodyFontStyle)
        // Falls back to trust_text_light when the theme gives no light contrast color.
        val lightDetailTextColor = theme.lightContrastTextColor
            ?: ContextCompat.getColor(context, R.color.trust_text_light)
        // The detail font style is merged with a style that carries only the light color.
        replyDate.trustSetFontStyle(
            FontStyle.merge(
                theme.textTheme?.detailFontStyle,
                FontStyle(color = lightDetailTextColor)
            )
        )
        updateBackground()
        // Nested themes are bound only when present. The report-reply theme, by contrast, is
        // assigned even when it is null.
        theme.buttonsTheme?.let { buttonTheme ->
            buttons.bindViewTheme(buttonTheme)
        }
        reportReplyButton.viewTheme = theme.reportReplyButtonTheme
        theme.badgeTheme?.let { badgeTheme ->
            badgeView.bindViewTheme(badgeTheme)
        }

    }

    /**
     * Does nothing until a theme with a horizontal margin is bound. Stars get only a start margin,
     * the date only an end margin, and the comment and buttons get both.
     */
    fun updateHorizontalMargin() {
        viewTheme?.run {
            horizontalMargin?.let { margin ->
                updateHorizontalMargin(starsView, margin)
                updateHorizontalMargin(dateText, end = margin)
                updateHorizontalMargin(commentText, margin, margin)
                updateHorizontalMargin(buttons, margin, margin)
            }
        }
    }

    /**
     * A view whose layout params are not MarginLayoutParams is left unchanged. Assigning the
     * params back makes the view request a new layout.
     */
    fun updateHorizontalMargin(
        view: View,
        @Dimension start: Int? = null,
        @Dimension end: Int? = null
    ) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { layoutParams ->
                start?.let {
                    MarginLayoutParamsCompat.setMarginStart(layoutParams, it)
                }
                end?.let {
                    MarginLayoutParamsCompat.setMarginEnd(layoutParams, it)
                }
                view.layoutParams = layoutParams
            }
    }

    fun updateNameStyle() {
        val viewModel = viewModel
        val viewTheme = viewTheme

        // The theme's name label color is used only when the feedback is clickable; otherwise a
        // themed label color is replaced by the body color or trust_text.
        val nameTextColor = if (viewModel?.feedbackClickable == true) {
            // For example, a clickable item whose theme label color is set uses that color. If the
            // theme has no label color, the color here is null.
            viewTheme?.nameLabelStyle?.color
        } else {
            // A non-clickable item whose theme has a label color gets the body color, or
            // trust_text if there is no body color. When the theme has no label color, this stays
            // null.
            viewTheme?.nameLabelStyle?.color?.let {
                viewTheme?.textTheme?.bodyFontStyle?.color
                    ?: ContextCompat.getColor(context, R.color.trust_text)
            }
        }

        nameText.trustSetFontStyle(
            FontStyle.merge(
                viewTheme?.nameLabelStyle ?: viewTheme?.textTheme?.bodyFontStyle,
                FontStyle(color = nameTextColor)
            )
        )

        // Single-line mode is turned on only here. Binding a later theme with the flag false does
        // not undo it.
        if (viewTheme?.nameLabelSingleLine == true) {
            nameText.setSingleLine()
            nameText.maxLines = 1
            nameText.ellipsize = TextUtils.TruncateAt.END
        }

        (nameText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // With no theme the end margin is reset to 0.
            it.marginEnd = viewTheme?.nameLabelEndMargin ?: 0
            nameText.layoutParams = it
        }
    }

    fun updateCommentColor() {
        val viewModel = viewModel
        val viewTheme = viewTheme
        val lightDetailTextColor = viewTheme?.lightContrastTextColor
            ?: ContextCompat.getColor(context, R.color.trust_text_light)

        // Text from a visible review uses the body color, or trust_text if there is none. With no
        // view model, or with the review not visible, the light contrast color is used.
        val commentTextColor = when {
            viewModel?.textReviewVisible ?: false -> viewTheme?.textTheme?.bodyFontStyle?.color
                ?: ContextCompat.getColor(context, R.color.trust_text)
            else -> lightDetailTextColor
        }
        commentText.setTextColor(commentTextColor)
    }

    fun updateBackground() {
        // When there is no theme or no background resource, the bubble keeps whatever background
        // it already has. The takeIf check ensures the value read below is non-null.
        viewTheme?.takeIf { it.background != null }?.run {
            bubble.setBackgroundResource(background!!)
        }
    }

}
