/*
 * Renders one day cell of a booking calendar: a day-of-month number, an optional price label and a
 * range indicator strip, all taken from a view binding attached to this RelativeLayout. At
 * construction the model's flags pick one of four looks (selected, highlighted, disabled or
 * regular) in that priority order. Each look sets the enabled state, typography, strike-through,
 * colours and elevation. It then hands the price area to showPrice, showSelectedPrice or
 * hidePrice, depending on the showPrice flag. The two price helpers colour the price label and
 * indicator according to where the day sits within a booking range.
 */
package fr.ixvator.libraries.melrevel.legacy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import fr.ixvator.core.floor
import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.melrevel.R
import fr.ixvator.libraries.melrevel.databinding.LayoutMelreVelDayViewBinding
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar

/**
 * A view representing the day item inside a booking calendar.
 */
@SuppressLint("ViewConstructor")
internal class BookingDayView(
    context: Context,
    var showPrice: Boolean,
    var model: BookingDayModel
) : RelativeLayout(context) {

    /**
     * Passing this as the parent attaches the inflated views directly to this cell.
     */
    private val binding: LayoutMelreVelDayViewBinding =
        LayoutMelreVelDayViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This accessor and the two below read through the binding on each access.
     */
    private val dateView: TextView
        get() = binding.dateView

    private val priceView: TextView
        get() = binding.priceView

    private val rangeIndicatorView: View
        get() = binding.rangeIndicatorView

    /**
     * Called once from init, so every look starts from a clickable, focusable, vertically centred
     * cell.
     */
    fun applyStyle() {
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Only the date label is affected; the price label has its own appearance setter below.
     */
    fun setTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(dateView, resId)
    }

    fun setPriceTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(priceView, resId)
    }

    /**
     * Selected look: the enabled state follows the model instead of being forced to true as in
     * showHighlighted and showRegular.
     */
    fun showSelected() {
        isEnabled = model.isEnabled
        setTextAppearance(DesignR.style.Design_Typography_Small)
        dateView.apply {
            // AND with the inverted mask clears only the strike-through bit that showDisabled
            // sets, leaving the other paint flags as they were.
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.booking_calendar_selected_date_text_color
                )
            )
        }
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_selected_date_background_color
            )
        )
        // With prices on, the selected variant colours the price and indicator; with prices off,
        // both are set to GONE.
        if (showPrice) {
            showSelectedPrice()
        } else {
            hidePrice()
        }
        // Selected and highlighted cells get SELECTED_ELEVATION, while regular and disabled cells
        // drop back to DEFAULT_ELEVATION.
        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    /**
     * Highlighted look is like the selected one, but it is always enabled and uses black date text
     * on the highlighted background colour.
     */
    fun showHighlighted() {
        isEnabled = true
        setTextAppearance(DesignR.style.Design_Typography_Small)
        dateView.apply {
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            setTextColor(
                ContextCompat.getColor(
                    context,
                    DesignR.color.design_typography_black
                )
            )
        }
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.old_booking_calendar_highlighted_date_background_color
            )
        )
        if (showPrice) {
            // selected = false matters only for days outside any range, where it picks the regular
            // price text colour instead of the selected one.
            showSelectedPrice(selected = false)
        } else {
            hidePrice()
        }
        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    /**
     * Disabled look changes no text appearance, so the date keeps its current typography and is
     * drawn struck through.
     */
    fun showDisabled() {
        isEnabled = false
        dateView.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.booking_calendar_disabled_date_text_color
                )
            )
        }
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The price text is cleared in every case, while the price visibility is changed only when
        // prices are hidden altogether.
        priceView.text = null
        if (!showPrice) {
            hidePrice()
        }
        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    /**
     * Regular look uses the bolder SmallImportant typography and the theme's selectable
     * background, which gives the platform's touch feedback.
     */
    fun showRegular() {
        isEnabled = true
        setTextAppearance(DesignR.style.Design_Typography_SmallImportant)
        dateView.apply {
            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            setTextColor(
                ContextCompat.getColor(
                    context,
                    DesignR.color.design_typography_black
                )
            )
        }
        priceView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_price_text_color
            )
        )
        val outValue = TypedValue()
        // Passing true resolves references through to the final drawable resource id, which
        // setBackgroundResource then uses.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
        if (showPrice) {
            showPrice()
        } else {
            hidePrice()
        }
        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    /**
     * Unselected price colouring by range placement. START shows the indicator without recolouring
     * it and tints the price background. MIDDLE tints only the price background. END tints and
     * shows the indicator. START_END does both.
     */
    fun showPrice() {
        when (model.rangePlacement) {
            BookingDate.PlacementWithinBookingRange.START -> {
                rangeIndicatorView.visibility = View.VISIBLE
                priceView.setBackgroundColor(
                    ContextCompat.getColor(
                        priceView.context,
                        R.color.booking_calendar_range_price_background_color
                    )
                )
            }
            BookingDate.PlacementWithinBookingRange.MIDDLE ->
                priceView.setBackgroundColor(
                    ContextCompat.getColor(
                        priceView.context,
                        R.color.booking_calendar_range_price_background_color
                    )
                )
            BookingDate.PlacementWithinBookingRange.END -> {
                rangeIndicatorView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                    visibility = View.VISIBLE
                }
            }
            BookingDate.PlacementWithinBookingRange.START_END -> {
                rangeIndicatorView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                    visibility = View.VISIBLE
                }
                priceView.setBackgroundColor(
                    ContextCompat.getColor(
                        priceView.context,
                        R.color.booking_calendar_range_price_background_color
                    )
                )
            }
            // Days outside any range change nothing here, so the colours set earlier stay in
            // place.
            null -> Unit
        }
        // A null price leaves the price label's text and visibility untouched; otherwise its text
        // is the string of the floored value, or null when floor() yields null.
        model.price?.let {
            priceView.apply {
                visibility = View.VISIBLE
                text = it.floor()?.toString()
            }
        }
    }

    /**
     * Selected price colouring uses the selected background colour for every range part. Text
     * colour depends on placement: START and START_END use the plain price colour, MIDDLE and END
     * use the selected-price colour, and a day outside a range picks by the selected flag.
     */
    fun showSelectedPrice(selected: Boolean = true) {
        when (model.rangePlacement) {
            BookingDate.PlacementWithinBookingRange.START -> {
                rangeIndicatorView.visibility = View.VISIBLE
                priceView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_price_text_color
                        )
                    )
                }
            }
            BookingDate.PlacementWithinBookingRange.MIDDLE ->
                priceView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_selected_date_price_text_color
                        )
                    )
                }
            BookingDate.PlacementWithinBookingRange.END ->
                rangeIndicatorView.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    // Although it sits inside the indicator's apply block, this call sets the text
                    // colour of the price label.
                    priceView.setTextColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_selected_date_price_text_color
                        )
                    )
                }
            BookingDate.PlacementWithinBookingRange.START_END -> {
                rangeIndicatorView.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                }
                priceView.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            priceView.context,
                            R.color.booking_calendar_price_text_color
                        )
                    )
                }
            }
            // For example, showSelected passes the default true and gets the selected-price
            // colour, while showHighlighted passes false and gets the plain price colour.
            null -> priceView.setTextColor(
                ContextCompat.getColor(
                    priceView.context,
                    if (selected) {
                        R.color.booking_calendar_selected_date_price_text_color
                    } else {
                        R.color.booking_calendar_price_text_color
                    }
                )
            )
        }
        // As in showPrice, a null price leaves the price label as it was.
        model.price?.let {
            priceView.apply {
                text = it.floor()?.toString()
                visibility = View.VISIBLE
            }
        }
    }

    fun hidePrice() {
        // GONE rather than INVISIBLE, so neither view takes space in the cell's layout.
        priceView.visibility = View.GONE
        rangeIndicatorView.visibility = View.GONE
    }

    init {
        applyStyle()

        // Calendar.DATE is the day of the month, so the label shows only a number such as 5.
        dateView.text = model.date.get(Calendar.DATE).toString()
        // The order gives priority to the flags. A day that is both selected and disabled gets the
        // selected look, with isEnabled taken from the model. A highlighted but disabled day gets
        // the highlighted look and is forced enabled.
        when {
            model.isSelected -> showSelected()
            model.isHighlighted -> showHighlighted()
            !model.isEnabled -> showDisabled()
            else -> showRegular()
        }
    }

    companion object {
        /**
         * Elevations are in pixels, as ViewCompat.setElevation expects.
         */
        @Deprecated("")
        private const val DEFAULT_ELEVATION = 0f

        @Deprecated("")
        private const val SELECTED_ELEVATION = 10f
    }
}
