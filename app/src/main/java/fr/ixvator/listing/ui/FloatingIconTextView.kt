package fr.ixvator.listing.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixvator.listing.R

/**
 * A [AppCompatTextView] which may show or hide a leading icon depending on the [isIconVisible]
 * property value.
 * The leading icon comes from the custom attribute "listingFloatingIcon" and so can be only
 * modified with a :
 * 1-set XML attribute (handled by [init] method)
 * 2- custom style
 *
 */
class FloatingIconTextView : AppCompatTextView {

    private var floatingIcon: Drawable? = null
    private var iconImageSpan: ImageSpan? = null

    /**
     * Every change re-applies the span to the current text.
     */
    var isIconVisible: Boolean = false
        set(isVisible) {
            field = isVisible
            setIconTextSpan(text)
        }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs, defStyle)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int = 0) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ListingFloatingIconTextView, defStyle, 0)?.let {
            try {
                // -1 marks a missing attribute; the icon then stays null and no span is ever
                // built.
                val iconId = it.getResourceId(R.styleable.ListingFloatingIconTextView_listingFloatingIcon, -1)
                if (iconId != -1) {
                    floatingIcon = AppCompatResources.getDrawable(context, iconId)
                }
                // The span is built whatever the XML visibility, so turning the icon on later
                // shows it; the setter applies it to the text.
                iconImageSpan = buildIconSpan(context)
                isIconVisible = it.getBoolean(R.styleable.ListingFloatingIconTextView_listingFloatingIconVisibility, false)
            } finally {
                it.recycle()
            }
        }
    }

    private fun buildIconSpan(context: Context): ImageSpan? {
        return floatingIcon?.let {
            @Px val iconSize = context.resources.getDimensionPixelSize(R.dimen.listing_list_cell_icon_size)
            // Bounds must be set for ImageSpan to draw; the icon is a square of the cell icon
            // size.
            it.setBounds(0, 0, iconSize, iconSize)

            @ColorInt val iconColor = ContextCompat.getColor(context, R.color.design_iconography_orange)
            it.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

            // Returns from buildIconSpan itself; a null floatingIcon gives a null span.
            return ImageSpan(it, ImageSpan.ALIGN_BOTTOM)
        }
    }

    private fun setIconTextSpan(text: CharSequence) {
        if (isIconVisible && iconImageSpan != null) {
            if (text is Spanned && text.getSpanStart(iconImageSpan) == 0) return
            // Two spaces are prepended: the icon covers the first, the second separates it from
            // the text.
            val spacedText = SpannableStringBuilder().append("  ").append(text)
            // INCLUSIVE_EXCLUSIVE on range 0..1 puts the icon over the first space only.
            spacedText.setSpan(iconImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setText(spacedText)
        } else {
            val spannableText = SpannableString.valueOf(text)
            iconImageSpan?.let {
                spannableText.removeSpan(it)
            }
            // Trimming drops the two leading spaces that were added with the icon, and any other
            // edge whitespace.
            setText(spannableText.trim())
        }
    }
}
