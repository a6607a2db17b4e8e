/*
 * Renders one calendar day cell. It inflates a layout holding a date label, a price label and a
 * range indicator. It then picks one of four looks from the model, once, at construction. The
 * priority is selected, then highlighted, then not enabled, then regular, so a model that is both
 * selected and not enabled gets the selected look. The selected and highlighted looks share
 * showSelectedPrice, the regular look uses showPrice, and the selected, highlighted and regular
 * looks call hidePrice when showPrice is false. Text styles are applied afterwards by the owning
 * month view, through setTextAppearance and setPriceTextAppearance.
 */
package fr.ixvator.feature.booking.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import fr.ixvator.R
import fr.ixvator.common.utils.SystemUtils
import fr.ixvator.feature.adview.booking.models.BookingDate
import fr.ixvator.feature.booking.calendar.models.BookingDayModel

import java.text.NumberFormat
import java.util.Calendar

/**
 * Without a (Context, AttributeSet) constructor this view can't be inflated from XML; it is built
 * in code with its formatter and model passed in.
 */
@SuppressLint("ViewConstructor")
class BookingDayView(
    context: Context,
    private val currencyFormatter: NumberFormat,
    var showPrice: Boolean,
    var model: BookingDayModel
) : RelativeLayout(context) {

    /**
     * Elevations passed to ViewCompat.setElevation, in pixels: selected and highlighted cells are
     * raised above their neighbours, and the other looks are reset to flat.
     */
    private companion object {
        const val SELECTED_ELEVATION = 10F
        const val DEFAULT_ELEVATION = 0F
    }

    init {
        // Inflating with this view as root attaches the layout's children directly to it, so
        // dateView, priceView and rangeIndicatorView are all found with findViewById on this view.
        View.inflate(context, R.layout.layout_booking_calendar_day_view, this)
        applyStyle()

        // Only the day of the month is shown; a model date on the 14th renders as 14.
        findViewById<TextView>(R.id.dateView).text = model.date[Calendar.DAY_OF_MONTH].toString()
        when {
            model.isSelected -> showSelected()
            model.isHighlighted -> showHighlighted()
            !model.isEnabled -> showDisabled()
            else -> showRegular()
        }
    }

    private fun applyStyle() {
        // Clickable and focusable, so the click listener set by the month view fires and the cell
        // can take focus.
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(findViewById(R.id.dateView), resId)
    }

    fun setPriceTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(findViewById(R.id.priceView), resId)
    }

    private fun showSelected() {
        // Unlike the other looks, this keeps the model's enabled flag, so a selected day that is
        // not enabled stays disabled and does not react to taps.
        isEnabled = model.isEnabled

        // Masking with the inverted flag clears any strike-through and keeps every other paint
        // flag.
        findViewById<TextView>(R.id.dateView).paintFlags = findViewById<TextView>(R.id.dateView).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        findViewById<TextView>(R.id.dateView).setTextColor(ContextCompat.getColor(context, R.color.calendar_selected_date_text_color))
        setBackgroundColor(ContextCompat.getColor(context, R.color.calendar_selected_date_background_color))

        if (showPrice) showSelectedPrice() else hidePrice()

        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    private fun showHighlighted() {
        // Highlighted differs from selected only in its background color and in always enabling
        // the cell.
        isEnabled = true

        findViewById<TextView>(R.id.dateView).paintFlags = findViewById<TextView>(R.id.dateView).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        findViewById<TextView>(R.id.dateView).setTextColor(ContextCompat.getColor(context, R.color.calendar_selected_date_text_color))
        setBackgroundColor(ContextCompat.getColor(context, R.color.calendar_highlighted_date_background_color))

        if (showPrice) showSelectedPrice() else hidePrice()

        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    private fun showDisabled() {
        isEnabled = false

        // OR-ing the flag sets strike-through, so an unavailable date is crossed out.
        findViewById<TextView>(R.id.dateView).paintFlags = findViewById<TextView>(R.id.dateView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        findViewById<TextView>(R.id.dateView).setTextColor(ContextCompat.getColor(context, R.color.calendar_disabled_date_text_color))
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        // The price text is cleared, but the price views are hidden only when prices are off, so
        // with prices on the price view keeps its space with no text.
        findViewById<TextView>(R.id.priceView).text = null

        if (!showPrice) hidePrice()
        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    private fun showRegular() {
        isEnabled = true

        findViewById<TextView>(R.id.dateView).paintFlags = findViewById<TextView>(R.id.dateView).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        findViewById<TextView>(R.id.dateView).setTextColor(ContextCompat.getColor(context, R.color.calendar_date_text_color))
        findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(context, R.color.calendar_price_text_color))

        // On the checked API levels, the theme's selectableItemBackground is resolved to a
        // resource id (true follows attribute references) and used as the background for touch
        // feedback; otherwise the background stays as inflated.
        if (SystemUtils.hasLollipopAndAbove()) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        }

        if (showPrice) showPrice() else hidePrice()

        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    private fun showPrice() {
        val priceContentView = findViewById<TextView>(R.id.priceView)
        val rangeIndicatorView = findViewById<View>(R.id.rangeIndicatorView)

        // Colors depend on where the day sits in a booking range: START shows the indicator and
        // tints the price, MIDDLE only tints the price, END tints and shows the indicator, and
        // START_END does both. A null placement matches no branch, so nothing is tinted.
        when (model.rangePlacement) {
            BookingDate.PlacementWithinBookingRange.START -> {
                rangeIndicatorView.visibility = VISIBLE
                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_background_color))
            }
            BookingDate.PlacementWithinBookingRange.MIDDLE -> {
                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_background_color))
            }
            BookingDate.PlacementWithinBookingRange.END -> {
                rangeIndicatorView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_background_color))
                rangeIndicatorView.visibility = VISIBLE
            }
            BookingDate.PlacementWithinBookingRange.START_END -> {
                rangeIndicatorView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_background_color))
                rangeIndicatorView.visibility = VISIBLE
                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_background_color))
            }
        }

        // When price is null, the price view's text and visibility are left as they were. Inside
        // apply, findViewById runs on the price TextView itself, which returns itself because its
        // id matches. With the month view's formatter, a whole amount prints without decimals.
        model.price?.let {
            priceContentView.visibility = VISIBLE
            priceContentView.apply {
                findViewById<TextView>(R.id.priceView).text = currencyFormatter.format(model.price)
            }
        }
    }

    private fun showSelectedPrice() {
        val priceContentView = findViewById<TextView>(R.id.priceView)
        val rangeIndicatorView = findViewById<View>(R.id.rangeIndicatorView)

        // Same placements as showPrice, but with the selected range background. START and
        // START_END put the regular price text color on it, while null, MIDDLE and END use the
        // selected price text color.
        when (model.rangePlacement) {
            null -> {
                priceContentView.findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_selected_date_price_text_color))
            }
            BookingDate.PlacementWithinBookingRange.START -> {
                rangeIndicatorView.visibility = VISIBLE

                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_selected_background_color))
                priceContentView.findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_price_text_color))
            }
            BookingDate.PlacementWithinBookingRange.MIDDLE -> {
                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_selected_background_color))
                priceContentView.findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_selected_date_price_text_color))
            }
            BookingDate.PlacementWithinBookingRange.END -> {
                rangeIndicatorView.visibility = VISIBLE
                rangeIndicatorView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_selected_background_color))
                priceContentView.findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_selected_date_price_text_color))
            }
            BookingDate.PlacementWithinBookingRange.START_END -> {
                rangeIndicatorView.visibility = VISIBLE

                rangeIndicatorView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_selected_background_color))
                priceContentView.setBackgroundColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_range_price_selected_background_color))
                priceContentView.findViewById<TextView>(R.id.priceView).setTextColor(ContextCompat.getColor(priceContentView.context, R.color.calendar_price_text_color))
            }
        }

        model.price?.let {
            priceContentView.apply {
                findViewById<TextView>(R.id.priceView).text = currencyFormatter.format(model.price)
            }
            // Here visibility is set after the text, the reverse of showPrice; the result is the
            // same.
            priceContentView.visibility = VISIBLE
        }
    }

    private fun hidePrice() {
        // GONE rather than INVISIBLE, so the hidden views take no space in the cell.
        findViewById<TextView>(R.id.priceView).visibility = GONE
        findViewById<View>(R.id.rangeIndicatorView).visibility = GONE
    }
}
