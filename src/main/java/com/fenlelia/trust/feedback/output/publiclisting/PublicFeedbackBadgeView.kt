/*
 * A badge view that inflates its layout, styles itself from a ViewTheme and shows a
 * PublicFeedbackBadgeViewModel's text. The theme either comes from XML attributes or is passed in
 * from code. Every constructor ends in init, which applies the theme and, outside the layout
 * editor preview, resets to an empty model. Binding sets the view's visibility and shows the icon
 * only if the theme has one. Binding also installs a click handler that passes the tip to
 * clickListener and may show a highlight tip.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.fenlelia.trust.common.config.TextTheme
import com.fenlelia.trust.common.ui.TrustBaseVMView
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustDisplayHighlightTip
import com.fenlelia.trust.common.util.trustGetColorNullable
import com.fenlelia.trust.common.util.trustGetResourceNullable
import com.fenlelia.trust.common.util.trustSetFontStyle
import com.fenlelia.trust.common.util.trustSetTintColor
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R

internal class PublicFeedbackBadgeView : TrustBaseVMView<PublicFeedbackBadgeViewModel> {

    private val container by trustBind<View>(R.id.badge_container)
    private val iconView by trustBind<ImageView>(R.id.badge_icon)
    private val titleTextView by trustBind<TextView>(R.id.badge_title)

    /**
     * Read when the click happens, not when binding happens, so it can be set before or after
     * bindViewModel.
     */
    var clickListener: ((String?) -> Unit)? = null

    /**
     * Holds the theme last applied by bindViewTheme. Click handling reads hintEnabled, hintStyle
     * and primaryColor from here at click time.
     */
    var viewTheme: ViewTheme? = null

    @JvmOverloads
    constructor(context: Context, vt: ViewTheme? = null) : super(context) {
        init(vt)
    }

    /**
     * XML inflation path: it passes defStyleAttr 0, and the theme is then built from attrs.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(ViewTheme.buildFromAttrs(context, attrs))
    }

    /**
     * Each call replaces the previous click listener, so a tap always reports the tip of the model
     * bound last. The hint shows only when hintEnabled is exactly true. A theme built in code
     * leaves it null, so hints stay off unless it is set.
     */
    override fun bindViewModel(viewModel: PublicFeedbackBadgeViewModel) {
        trustVisible(viewModel.visible)
        iconView.trustVisible(viewTheme?.iconRes != null)
        titleTextView.text = viewModel.text
        setOnClickListener {
            clickListener?.invoke(viewModel.tip)
            if (viewTheme?.hintEnabled == true && !viewModel.tip.isNullOrBlank()) {
                trustDisplayHighlightTip(
                    viewModel.tip,
                    viewTheme?.hintStyle,
                    viewTheme?.primaryColor
                )
            }
        }
    }

    /**
     * An empty model has null text, so visible is false and the badge is hidden.
     */
    override fun clearView() {
        viewModel = PublicFeedbackBadgeViewModel()
    }

    fun init(vt: ViewTheme?) {
        // Inflation must come first, because the trustBind lookups used by bindViewTheme expect
        // the child views to exist.
        LayoutInflater.from(context).inflate(R.layout.trust_badge_view, this, true)
        // A null theme becomes a ViewTheme with every field null, so there is no tint, no icon and
        // no hint.
        bindViewTheme(vt ?: ViewTheme())
        if (!isInEditMode) clearView()
    }

    /**
     * Tints the container background and the icon, and sets the badge font style. The icon image
     * changes only when iconRes is non-null; otherwise the current image stays.
     */
    fun bindViewTheme(vt: ViewTheme) {
        viewTheme = vt
        container.background.trustSetTintColor(vt.primaryColor)
        titleTextView.trustSetFontStyle(vt.textTheme?.badgeFontStyle)
        vt.iconRes?.let { iconView.setImageResource(it) }
        iconView.trustSetTintColor(vt.iconTint)
    }

    data class ViewTheme(
        @ColorInt val primaryColor: Int? = null,
        val textTheme: TextTheme? = null,
        @DrawableRes val iconRes: Int? = null,
        @ColorInt val iconTint: Int? = null,
        val hintEnabled: Boolean? = null,
        @StyleRes val hintStyle: Int? = null
    ) {

        companion object {
            /**
             * Returns null when attrs is null. From XML, hintEnabled defaults to true when the
             * attribute is absent, unlike the null default in the constructor.
             */
            fun buildFromAttrs(context: Context, attrs: AttributeSet?): ViewTheme? =
                attrs?.let {
                    context.theme
                        .obtainStyledAttributes(attrs, R.styleable.TrustPublicFeedbackBadgeView, 0, 0).run {
                            ViewTheme(
                                primaryColor = trustGetColorNullable(
                                    R.styleable.TrustPublicFeedbackBadgeView_trust_primaryColor
                                ),
                                textTheme = TextTheme.buildFromAttrs(context, attrs),
                                iconRes = trustGetResourceNullable(
                                    R.styleable.TrustPublicFeedbackBadgeView_trust_badgeIcon
                                ),
                                iconTint = trustGetColorNullable(
                                    R.styleable.TrustPublicFeedbackBadgeView_trust_badgeIconTint
                                ),
                                hintEnabled = getBoolean(
                                    R.styleable.TrustPublicFeedbackBadgeView_trust_hintEnabled, true
                                ),
                                hintStyle = trustGetResourceNullable(
                                    R.styleable.TrustPublicFeedbackBadgeView_trust_hintStyle
                                )
                            ).also {
                                // The TypedArray is recycled only after every value has been read
                                // into the new ViewTheme.
                                recycle()
                            }
                        }
                }
        }
    }
}
