/*
 * A bottom drawer that shows a hint title and text and slides up or down when its header is
 * tapped. After the first layout it pushes itself down by its height minus the hint button
 * dimension, so only the header stays visible. open and close each animate the drawer offset and a
 * 180-degree turn of the indicator icon, send an accessibility announcement, flip opened and
 * notify onDrawerStateChanged. The drawer animator's listener sets transitioning, and header taps
 * are ignored while it is true.
 */
package com.fenlelia.trust.feedback.input.ui

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.fenlelia.trust.common.util.TrustAccessibilityUtils
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetAttribute
import com.fenlelia.trust.common.util.trustGetThemeColorAttribute
import com.fenlelia.trust.feedback.R

internal class BottomHintView : LinearLayout {

    private val hintTitle by trustBind<TextView>(R.id.hint_title)
    private val hintText by trustBind<TextView>(R.id.hint_text)
    private val openCloseIcon by trustBind<ImageView>(R.id.indicator_open_close)

    private val animationDuration = resources.getInteger(R.integer.trust_expand_time).toLong()

    /**
     * True from drawer animation start until end or cancel; only header clicks check it, so direct
     * open or close calls still run mid-slide.
     */
    private var transitioning = false
    /**
     * Publicly writable; open and close return early when it already matches, so setting it from
     * outside without animating makes the next matching call do nothing.
     */
    var opened = false

    var onDrawerStateChanged: ((open: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Read fresh from the current height each time; e.g. a 400 px view with a 56 px hint button
     * dimension gives 344, the downward offset that leaves just the header showing.
     */
    private val drawerContentHeight
        get() = height.toFloat() - context.resources.getDimension(R.dimen.trust_hint_button)

    private fun init() {
        inflate(context, R.layout.trust_bottom_hint_layout, this)
            .findViewById<View>(R.id.hint_header)
            .setOnClickListener {
                // Ignore if transitioning
                if (!transitioning) {
                    if (opened) {
                        close()
                    } else {
                        open()
                    }
                }
            }
        applyBackgroundFromTheme()

        // Height is zero before layout, so the collapsed offset is applied on the first global
        // layout, and the listener then removes itself so later layouts do not snap the drawer
        // shut.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                translationY = drawerContentHeight
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun setHintTitle(@StringRes resId: Int) {
        hintTitle.setText(resId)
    }

    fun setHintText(text: String) {
        hintText.text = text
    }

    fun open() {
        if (opened) return
        // Animations start before opened changes; the callback then receives the new state.
        animateIconOpened(true)
        animateDrawerOpened(true)
        TrustAccessibilityUtils.trustSendAnnouncement(context, R.string.trust_announcement_rating_hint_opened)
        opened = true
        onDrawerStateChanged?.invoke(true)
    }

    fun close() {
        if (!opened) return
        animateIconOpened(false)
        animateDrawerOpened(false)

        TrustAccessibilityUtils.trustSendAnnouncement(context, R.string.trust_announcement_rating_hint_closed)
        opened = false
        onDrawerStateChanged?.invoke(false)
    }

    private fun animateDrawerOpened(newStateOpened: Boolean) {
        // Opening slides back to offset 0; closing recomputes the collapsed offset from the
        // current height.
        val endTranslationY = if (newStateOpened) 0f else drawerContentHeight

        this@BottomHintView
            .animate()
            .setDuration(animationDuration)
            .translationY(endTranslationY)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    transitioning = true
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    transitioning = false
                }

                // A cancel, such as a new animate() call on this view replacing a running one,
                // jumps straight to the target offset so the drawer is not left halfway.
                override fun onAnimationCancel(animation: Animator?) {
                    translationY = endTranslationY
                    transitioning = false
                }
            }).start()
    }

    private fun animateIconOpened(newStateOpened: Boolean) {
        val toAngle = if (newStateOpened) 180f else 0f

        openCloseIcon
            .animate()
            .rotation(toAngle)
            .setDuration(animationDuration)
            .start()
        // The description names the action the next tap performs: close while open, open while
        // closed.
        openCloseIcon.contentDescription =
            if (newStateOpened) {
                resources.getString(R.string.trust_content_desc_rating_close_hint)
            } else {
                resources.getString(R.string.trust_content_desc_rating_open_hint)
            }
    }

    private fun applyBackgroundFromTheme() {
        // The theme's trust_hintTabBackground drawable is used when present; otherwise a layered
        // default is built.
        val newBackground = context.trustGetAttribute(R.attr.trust_hintTabBackground, null) {
            it.getDrawable(0)
        }
        background = newBackground ?: createDefaultBackground()
    }

    private fun createDefaultBackground(): Drawable {
        // The !! throws if the theme does not define trust_lightContrastColor.
        val background = ColorDrawable(context.trustGetThemeColorAttribute(R.attr.trust_lightContrastColor)!!)
        val border = ColorDrawable(ContextCompat.getColor(context, R.color.trust_white))

        val drawable = LayerDrawable(arrayOf(background, border)).apply {
            // The white layer is inset from the top by the divider thickness, so the
            // contrast-colored layer beneath shows only as a thin strip along the top edge.
            setLayerInset(
                /* index = */ 1,
                /* l = */ 0,
                /* t = */ resources.getDimensionPixelOffset(R.dimen.trust_divider_thickness),
                /* r = */ 0,
                /* b = */ 0
            )
        }
        return drawable
    }
}
