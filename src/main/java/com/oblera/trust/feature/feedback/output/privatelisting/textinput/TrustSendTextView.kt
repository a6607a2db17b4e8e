/*
 * A custom Android view that collects a comment and sends it as a dispute or as a reply through a
 * presenter chosen in setup. Construction inflates the layout and applies a theme chosen in this
 * order: the supplied theme, then one read from XML attributes, then an all-null default. The
 * presenter drives the view through requestInProgress and requestCompletedSuccessfully. Their
 * setters crossfade the loader over the button label and recompute whether the send button is
 * enabled. setup must run before the send button is tapped, or the click throws
 * IllegalStateException.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.oblera.trust.R
import com.oblera.trust.core.config.TextTheme
import com.oblera.trust.core.config.TrustConfig
import com.oblera.trust.core.ui.TextInputView
import com.oblera.trust.core.ui.TrustBaseView
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getColorNullable
import com.oblera.trust.core.util.getResourceNullable
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.feedback.input.shared.ui.LoaderView

class TrustSendTextView : TrustBaseView, SendTextPresenter.Ui {

    override var listener: Listener? = null
    /**
     * Null until setup runs, and replaced by each later setup call.
     */
    private var presenter: SendTextPresenter? = null

    private val sendButton: TextView by bind(R.id.button_send)
    private val commentInput: TextInputView by bind(R.id.comment_input)
    private val loader: LoaderView by bind(R.id.loader)

    /**
     * Setting true fades the loader in and blanks the label. Setting false fades it out and
     * restores the send label once the animation ends. Clicks during a request are blocked by the
     * click listener's check, not by isEnabled.
     */
    override var requestInProgress: Boolean = false
        set(isLoading) {
            field = isLoading
            crossfadeLoader(isLoading.not())
            updateButtonState()
        }

    /**
     * While true, the button stays disabled even when the input is valid.
     */
    override var requestCompletedSuccessfully = false
        set(value) {
            field = value
            updateButtonState()
        }

    enum class Type { DISPUTE, REPLY }

    /**
     * The theme currently applied; the two fields below only hold constructor inputs so init can
     * pick one.
     */
    private var viewTheme: ViewTheme? = null
    private var attrsViewTheme: ViewTheme? = null
    private var suppliedViewTheme: ViewTheme? = null

    /**
     * Programmatic constructor; the given theme takes precedence, and no XML attributes are read.
     */
    constructor(
        context: Context,
        viewTheme: ViewTheme
    ) : super(context) {
        this.suppliedViewTheme = viewTheme
        init()
    }

    /**
     * XML constructor; attrs is non-null here, so buildFromAttrs returns a theme built from
     * whatever attributes are present.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.attrsViewTheme = ViewTheme.buildFromAttrs(context, attrs)
        init()
    }

    private fun init() {
        // Inflation comes first because bindViewTheme and the listeners below use the bound child
        // views.
        LayoutInflater.from(context)
            .inflate(R.layout.trust_send_text_view, this, true)

        // With neither a supplied nor an attribute theme, an all-null ViewTheme is used, so every
        // colour falls back to the view's defaults.
        bindViewTheme(suppliedViewTheme ?: attrsViewTheme ?: ViewTheme.Builder().build())

        sendButton.setOnClickListener {
            // Taps while a request runs are ignored, because the button itself is not disabled by
            // requestInProgress.
            if (requestInProgress.not()) {
                (presenter ?: error("The view was not setup, use ${javaClass.simpleName}.setup()"))
                    .sendButtonClicked(commentInput.getText())
            }
        }

        commentInput.setOnTextChanged {
            // Re-checks input validity on every edit, so the button enables as soon as the text
            // becomes valid.
            updateButtonState()
        }
    }

    fun setup(
        config: TrustConfig,
        tradeToken: String,
        type: Type
    ) {
        // Both branches pick the presenter and the matching hint text; only the data source and
        // the hint string differ.
        when (type) {
            Type.DISPUTE -> {
                presenter = SendDisputePresenter(tradeToken, config.disputeDataSourceWrite, this)
                commentInput.setHintText(resources.getString(R.string.trust_dispute_comment_hint))
            }
            Type.REPLY -> {
                presenter = SendReplyPresenter(tradeToken, config.replyApiDataSourceWrite, this)
                commentInput.setHintText(resources.getString(R.string.trust_reply_comment_hint))
            }
        }
    }

    /**
     * Enabled with a custom drawable background: the tint is cleared to keep the drawable's own
     * colours. Enabled without one: the button is tinted with primaryColor, or the tint is cleared
     * when that colour is null. Disabled: the tint is lightContrastColor or the trust_text_light
     * resource.
     */
    private fun setSendButtonEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
        if (enabled) {
            if (viewTheme?.buttonBackground != null) {
                sendButton.background.clearColorFilter()
            } else {
                val tintColor = viewTheme?.primaryColor
                if (tintColor != null) {
                    sendButton.background.setTintColor(tintColor)
                } else {
                    sendButton.background.clearColorFilter()
                }
            }
        } else {
            val tintColor = viewTheme?.lightContrastColor ?: ContextCompat.getColor(context, R.color.trust_text_light)
            sendButton.background.setTintColor(tintColor)
        }
    }

    private fun updateButtonState() {
        // For example, valid text with no finished send gives enabled; after a successful send it
        // gives disabled, even with valid text.
        setSendButtonEnabled(commentInput.isInputValid && !requestCompletedSuccessfully)
    }

    /**
     * reverse=false fades the loader from 0 to 1 alpha; reverse=true fades it from 1 to 0, then
     * hides it. The label is blanked at once in both directions, and only the reverse path
     * restores it.
     */
    private fun crossfadeLoader(reverse: Boolean = false) {
        sendButton.text = ""

        loader.apply {
            visible(true)
            alpha = if (reverse) 1F else 0F
            animate().alpha(if (reverse) 0F else 1F).setDuration(CROSSFADE_DURATION).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    loader.visible(!reverse)

                    if (reverse) {
                        sendButton.setText(R.string.trust_send_button)
                    } else {
                        sendButton.text = ""
                    }
                }
            })
        }
    }

    /**
     * Public, so the view can be re-themed after construction.
     */
    fun bindViewTheme(newViewTheme: ViewTheme) {
        viewTheme = newViewTheme

        // The background resource is set before updateButtonState, because setSendButtonEnabled
        // tints the button's current background drawable. A null buttonBackground keeps the
        // layout's background.
        newViewTheme.buttonBackground?.let { sendButton.setBackgroundResource(it) }
        sendButton.setFontStyle(newViewTheme.textTheme?.buttonFontStyle)

        updateButtonState()

        // Passes only the colours on; textTheme and buttonBackground apply to the send button
        // alone.
        commentInput.bindViewTheme(
            TextInputView.ViewTheme(
                primaryColor = newViewTheme.primaryColor,
                lightContrastColor = newViewTheme.lightContrastColor,
                errorColor = newViewTheme.errorColor,
                backgroundColor = newViewTheme.commentInputBackgroundColor,
                lineColor = newViewTheme.commentInputLineColor
            )
        )
    }

    fun cancelRequests() {
        // Does nothing before setup, since presenter is still null.
        presenter?.cancelRequest()
    }

    /**
     * Every field is nullable; null means this view uses its own fallback for that part.
     */
    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastColor: Int? = null,
        @ColorInt val errorColor: Int? = null,
        @ColorInt val commentInputBackgroundColor: Int? = null,
        @ColorInt val commentInputLineColor: Int? = null,
        @DrawableRes val buttonBackground: Int? = null
    ) {
        companion object {
            /**
             * Returns null only when attrs is null. Attributes come from the TrustSendTextView
             * styleable with no default style, and missing ones stay null.
             */
            internal fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? {
                return attrs?.let {
                    val builder = Builder()

                    val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.TrustSendTextView, 0, 0)
                    // The text theme is built from the same attrs by TextTheme's own reader.
                    builder.textTheme(TextTheme.buildFromAttrs(context, attrs))
                    builder.primaryColor(typedArray.getColorNullable(R.styleable.TrustSendTextView_trust_primaryColor))
                    builder.lightContrastColor(
                        typedArray.getColorNullable(R.styleable.TrustSendTextView_trust_lightContrastColor)
                    )
                    builder.errorColor(typedArray.getColorNullable(R.styleable.TrustSendTextView_trust_errorColor))
                    builder.buttonBackground(
                        typedArray.getResourceNullable(R.styleable.TrustSendTextView_trust_buttonBackground)
                    )
                    builder.commentInputBackgroundColor(
                        typedArray.getColorNullable(R.styleable.TrustSendTextView_trust_commentInputBackgroundColor)
                    )
                    builder.commentInputLineColor(
                        typedArray.getColorNullable(R.styleable.TrustSendTextView_trust_commentInputLineColor)
                    )

                    // Recycled only after every value has been read, as TypedArray requires.
                    typedArray.recycle()

                    builder.build()
                }
            }
        }

        /**
         * Each setter returns the builder for chaining, and unset fields stay null, so
         * Builder().build() equals ViewTheme().
         */
        class Builder {
            private var textTheme: TextTheme? = null
            @ColorInt private var primaryColor: Int? = null
            @ColorInt private var lightContrastColor: Int? = null
            @ColorInt private var errorColor: Int? = null
            @ColorInt private var commentInputBackgroundColor: Int? = null
            @ColorInt private var commentInputLineColor: Int? = null
            @DrawableRes private var buttonBackground: Int? = null

            fun textTheme(textTheme: TextTheme?) = apply { this.textTheme = textTheme }
            fun primaryColor(@ColorInt primaryColor: Int?) = apply { this.primaryColor = primaryColor }
            fun lightContrastColor(@ColorInt lightContrastColor: Int?) =
                apply { this.lightContrastColor = lightContrastColor }

            fun errorColor(@ColorInt errorColor: Int?) = apply { this.errorColor = errorColor }
            fun commentInputBackgroundColor(@ColorInt commentInputBackgroundColor: Int?) = apply {
                this.commentInputBackgroundColor = commentInputBackgroundColor
            }

            fun commentInputLineColor(@ColorInt commentInputLineColor: Int?) = apply {
                this.commentInputLineColor = commentInputLineColor
            }

            fun buttonBackground(@DrawableRes resId: Int?) = apply { this.buttonBackground = resId }

            fun build(): ViewTheme {
                return ViewTheme(
                    textTheme,
                    primaryColor,
                    lightContrastColor,
                    errorColor,
                    commentInputBackgroundColor,
                    commentInputLineColor,
                    buttonBackground
                )
            }
        }
    }

    interface Listener {
        fun onSuccess()
        fun onError()
    }

    companion object {
        /**
         * In milliseconds, used for both the fade-in and the fade-out of the loader.
         */
        private const val CROSSFADE_DURATION = 200L
    }
}
