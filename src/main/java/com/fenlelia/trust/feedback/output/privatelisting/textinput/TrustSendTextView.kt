/*
 * Combines a list of selectable items, a comment input, a send button and a loader into one form,
 * and forwards user actions to a SendTextPresenter that setup picks by Type. Construction inflates
 * the layout, wires the list, applies a theme and hooks the click and text-change listeners. setup
 * must run before the send button is tapped. The presenter drives the view back through the Ui
 * members, and every state change ends in updateButtonState, which enables the button and tints it
 * from the bound theme.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.common.ui.TrustBaseView
import com.fenlelia.trust.common.util.ResourcesProvider
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.common.TextInputView
import com.fenlelia.trust.feedback.common.TrustFeedbackConfig
import com.fenlelia.trust.feedback.input.ui.LoaderView

/**
 * View glueing recycler, send button, loader and text input
 */
internal class TrustSendTextView : TrustBaseView, SendTextPresenter.Ui {

    /**
     * Used when inflated from XML. The theme is parsed from the attributes before init, so that
     * init can apply it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    /**
     * Used from code. A supplied theme takes precedence over any attribute theme in init.
     */
    constructor(context: Context, viewTheme: ViewTheme) : super(context) {
        suppliedViewTheme = viewTheme
        init()
    }

    /**
     * These are looked up by id in the layout that init inflates, so they must not be used before
     * init.
     */
    private val recycler by trustBind<RecyclerView>(R.id.recycler_view)
    internal val sendButton by trustBind<TextView>(R.id.button_send)
    private val commentInput by trustBind<TextInputView>(R.id.comment_input)
    private val loader by trustBind<LoaderView>(R.id.loader)

    private var attrsViewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme? = null

    /**
     * Property initializers run before the secondary constructor bodies, so the adapter already
     * exists when init attaches it. Item clicks before setup find no presenter and are dropped.
     */
    private val listAdapter =
        TrustSendTextListAdapter {
            presenter?.onItemClicked(it)
        }
    /**
     * Holds the last bound theme; setSendButtonEnabled reads it to choose the button tint.
     */
    private var viewTheme: ViewTheme? = null

    private var presenter: SendTextPresenter? = null

    /**
     * Order matters: the layout must be inflated before any bound view is touched, and the theme
     * is bound before the listeners are set. With no theme from either constructor, an empty
     * ViewTheme is used, so every colour falls back.
     */
    fun init() {
        LayoutInflater.from(context).inflate(R.layout.trust_send_text_view, this, true)

        with(recycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            // Declares that item changes will not alter the list's own size.
            setHasFixedSize(true)
        }

        (suppliedViewTheme ?: attrsViewTheme ?: ViewTheme.Builder().build())
            .run { bindViewTheme(this) }

        sendButton.setOnClickListener {
            // Taps during a running request are ignored, so a second send cannot start.
            if (requestInProgress)
                return@setOnClickListener

            // Support when and also ensure non nullity
            when (val p = presenter) {
                // Reached only when setup was never called.
                null -> throw IllegalStateException("The view was not setup, use ${this::class.java.simpleName}.setup()")
                else -> p.sendButtonClicked(commentInput.getText())
            }
        }

        // Every edit re-evaluates whether the button may be enabled.
        commentInput.setOnTextChanged { updateButtonState() }
    }

    /**
     * Creates the presenter matching the given type and sets the matching input texts.
     */
    fun setup(
        trustConfig: TrustConfig,
        feedbackConfig: TrustFeedbackConfig,
        id: Int,
        ownerSdrn: String? = null,
        type: Type
    ) {

        // Both report types share SendReportPresenter and pass the type on to it. REPLY uses
        // SendReplyPresenter, which takes no ownerSdrn, tracking manager or resources, so
        // ownerSdrn is ignored for replies.
        when (type) {
            Type.REPORT_FEEDBACK, Type.REPORT_FEEDBACK_REPLY -> {
                presenter = SendReportPresenter(
                    id,
                    ownerSdrn,
                    type,
                    feedbackConfig.reportDataSourceWrite,
                    trustConfig.trustLogger,
                    trustConfig.trackingManager,
                    this,
                    resources.let { ResourcesProvider(it) }
                )
                commentInput.setHintText(resources.getString(R.string.trust_report_detail_placeholder))
                commentInput.setCharacterCounterMessage(resources.getString(R.string.trust_report_hint))
            }

            Type.REPLY -> {
                presenter = SendReplyPresenter(
                    id,
                    feedbackConfig.replyApiDataSourceWrite,
                    trustConfig.trustLogger,
                    this
                )
                commentInput.setHintText(resources.getString(R.string.trust_reply_detail_placeholder))
                commentInput.setCharacterCounterMessage(resources.getString(R.string.trust_reply_hint))
            }
        }
    }

    /**
     * Enabled with a custom background drawable: the filter is cleared so the drawable shows
     * unchanged. Enabled without one: tint with primaryColor, or clear the filter if that is null.
     * Disabled: tint with lightContrastColor, or else with the trust_text_light resource colour.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled

        if (enabled) {
            if (viewTheme?.buttonBackground != null) {
                sendButton.background.clearColorFilter()
            } else {
                viewTheme?.primaryColor?.let {
                    sendButton.background.trustSetTintColor(it)
                } ?: sendButton.background.clearColorFilter()
            }
        } else {
            sendButton.background.trustSetTintColor(
                viewTheme?.lightContrastColor ?: ContextCompat.getColor(context, R.color.trust_text_light)
            )
        }
    }

    fun updateButtonState() {
        // Example: valid input and no finished request gives enabled. After a successful request
        // it stays disabled, even while the text is valid.
        setSendButtonEnabled(commentInput.isInputValid && !requestCompletedSuccessfully)
    }

    /**
     * Setting this re-evaluates the button, which locks the form once the presenter reports
     * success.
     */
    override var requestCompletedSuccessfully = false
        set(value) {
            field = value
            updateButtonState()
        }

    /**
     * true fades the loader in over the button text, and false fades it out and restores the text;
     * both then re-evaluate the button. The initial false goes through no setter, so no animation
     * runs at construction.
     */
    override var requestInProgress = false
        set(value) {
            field = value
            crossfadeLoader(!requestInProgress)
            updateButtonState()
        }

    /**
     * Animate button text <-> loader
     * @param reverse Animate to text instead of loader (reverse crossfade)
     */
    fun crossfadeLoader(reverse: Boolean = false) {
        // The text is cleared at once in both directions, so it never overlaps the loader while it
        // fades.
        sendButton.text = ""
        loader.apply {
            trustVisible(true)
            // The start alpha is forced, so each fade covers the full 0 to 1 range whatever the
            // current alpha is. Example: reverse gives 1 to 0 over 200 ms.
            alpha = if (reverse) 1F else 0F

            animate().alpha(if (reverse) 0F else 1F).setDuration(CROSSFADE_DURATION)
                .setListener(object : AnimatorListenerAdapter() {
                    // Once the fade ends, the loader stays visible only after a forward fade. A
                    // reverse fade puts back the send label, so the label reappears only when the
                    // loader is gone.
                    override fun onAnimationEnd(animation: Animator) {
                        trustVisible(!reverse)
                        if (reverse) sendButton.setText(R.string.trust_reply_report_send_button)
                        else sendButton.text = ""
                    }
                })
        }
    }

    /**
     * Bind a new view theme on this section.
     * Every item of this view is being treated at the exception of background
     * @param newViewTheme : The ViewTheme to use on this view
     */
    fun bindViewTheme(newViewTheme: ViewTheme) {
        // Stored first, because updateButtonState below reads it through setSendButtonEnabled.
        viewTheme = newViewTheme
        newViewTheme.buttonBackground?.let {
            sendButton.setBackgroundResource(it)
        }
        sendButton.trustSetFontStyle(newViewTheme.textTheme?.buttonFontStyle)

        //for setting initial button state
        updateButtonState()

        // Maps the theme fields that the comment input knows about onto its own theme type.
        commentInput.bindViewTheme(
            TextInputView.ViewTheme(
                primaryColor = newViewTheme.primaryColor,
                errorColor = newViewTheme.errorColor,
                lightContrastColor = newViewTheme.lightContrastColor,
                backgroundColor = newViewTheme.commentInputBackgroundColor,
                lineColor = newViewTheme.commentInputLineColor
            )
        )

        // Reads viewTheme, which now equals newViewTheme.
        listAdapter
            .setViewTheme(
                TrustSendTextListAdapter.ViewTheme(
                    textTheme = viewTheme?.textTheme,
                    primaryColor = viewTheme?.primaryColor,
                    checkMarkResId = viewTheme?.checkMarkResId
                )
            )
    }

    override fun showItems(items: List<TrustSendTextListItemViewModel>) {
        listAdapter.setItems(items)
    }

    override fun setCommentOptional() {
        // INVISIBLE keeps the input's space in the layout, so the form does not shift when it is
        // hidden. The minimum length drops to 0 and the button is re-evaluated against it.
        commentInput.trustVisible(false, View.INVISIBLE)
        commentInput.setMinLength(0)
        updateButtonState()
    }

    /**
     * Shows the input again and applies the presenter's required length before re-evaluating the
     * button.
     */
    override fun setCommentMandatory(minLength: Int) {
        commentInput.trustVisible(true)
        commentInput.setMinLength(minLength)
        updateButtonState()
    }

    /**
     * Callbacks the host gets for the outcome of a send.
     */
    interface Listener {
        fun onSuccess()
        fun onError()
    }

    /**
     * Set by the host; exposed through Ui so that the presenter can report the result.
     */
    override var listener: Listener? = null

    /**
     * Forwards to the presenter, and does nothing before setup.
     */
    fun cancelRequests() {
        presenter?.cancelRequest()
    }

    enum class Type {
        REPLY, REPORT_FEEDBACK, REPORT_FEEDBACK_REPLY
    }

    /**
     * Every field defaults to null, and each null makes the view use its fallback colour, drawable
     * or style.
     */
    data class ViewTheme constructor(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastColor: Int? = null,
        @ColorInt val errorColor: Int? = null,
        @ColorInt val commentInputBackgroundColor: Int? = null,
        @ColorInt val commentInputLineColor: Int? = null,
        @DrawableRes val buttonBackground: Int? = null,
        @DrawableRes val checkMarkResId: Int? = null
    ) {

        /**
         * Collects nullable values step by step; each setter returns the builder, so calls can be
         * chained.
         */
        class Builder {
            private var textTheme: TextTheme? = null
            @ColorInt private var primaryColor: Int? = null
            @ColorInt private var lightContrastColor: Int? = null
            @ColorInt private var errorColor: Int? = null
            @ColorInt private var commentInputBackgroundColor: Int? = null
            @ColorInt private var commentInputLineColor: Int? = null
            @DrawableRes private var buttonBackground: Int? = null
            @DrawableRes private var checkMarkResId: Int? = null

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }
            fun primaryColor(@ColorInt color: Int?) = apply { primaryColor = color }
            fun lightContrastColor(@ColorInt color: Int?) =
                apply { lightContrastColor = color }

            fun errorColor(@ColorInt color: Int?) = apply { errorColor = color }
            fun commentInputBackgroundColor(@ColorInt color: Int?) =
                apply { commentInputBackgroundColor = color }

            fun commentInputLineColor(@ColorInt color: Int?) =
                apply { commentInputLineColor = color }

            fun buttonBackground(@DrawableRes resId: Int?) = apply { buttonBackground = resId }
            fun checkMarkResId(@DrawableRes resId: Int?) = apply { checkMarkResId = resId }

            fun build(): ViewTheme = ViewTheme(
                textTheme = textTheme,
                primaryColor = primaryColor,
                lightContrastColor = lightContrastColor,
                errorColor = errorColor,
                commentInputBackgroundColor = commentInputBackgroundColor,
                commentInputLineColor = commentInputLineColor,
                buttonBackground = buttonBackground,
                checkMarkResId = checkMarkResId
            )
        }

        companion object {
            /**
             * Returns null when there are no attributes, so the caller falls back to another
             * theme. The text theme is built separately from the same attributes, and every other
             * value is read from the TrustSendTextView styleable as a nullable colour or resource
             * id and stored as it is.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                // 1 - No attributes, no theme
                attrs ?: return null
                // 2 - Load styled attributes using the context theme
                val typedArray = context.theme.obtainStyledAttributes(
                    attrs,
                    R.styleable.TrustSendTextView,
                    0,
                    0
                )

                val builder = Builder()

                builder.textTheme(TextTheme.buildFromAttrs(context, attrs))

                builder.primaryColor(
                    typedArray
                        .trustGetColorNullable(R.styleable.TrustSendTextView_trust_primaryColor)
                )
                builder.lightContrastColor(
                    typedArray
                        .trustGetColorNullable(R.styleable.TrustSendTextView_trust_lightContrastColor)
                )

                builder.errorColor(
                    typedArray
                        .trustGetColorNullable(R.styleable.TrustSendTextView_trust_errorColor)
                )

                builder.buttonBackground(
                    typedArray
                        .trustGetResourceNullable(R.styleable.TrustSendTextView_trust_buttonBackground)
                )

                builder.commentInputBackgroundColor(
                    typedArray
                        .trustGetColorNullable(R.styleable.TrustSendTextView_trust_commentInputBackgroundColor)
                )
                builder.commentInputLineColor(
                    typedArray
                        .trustGetColorNullable(R.styleable.TrustSendTextView_trust_commentInputLineColor)
                )
                builder.checkMarkResId(
                    typedArray.trustGetResourceNullable(R.styleable.TrustSendTextView_trust_checkMark)
                )

                // The TypedArray must be recycled once all reads are done, which is why this comes
                // after the last getter and before building.
                typedArray.recycle()

                return builder.build()
            }
        }

    }

    companion object {
        /**
         * Crossfade length in milliseconds, used for both directions.
         */
        private const val CROSSFADE_DURATION = 200L
    }
}
