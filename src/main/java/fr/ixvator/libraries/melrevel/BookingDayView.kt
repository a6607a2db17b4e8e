/*
 * Renders one day cell of a booking calendar: it inflates a layout with a date label, a price
 * label and a range indicator strip, then styles them once, at construction, from the model's
 * flags. The init block picks one display state, checking selected first, then highlighted, then
 * disabled, then regular. Each state method sets enablement, strike-through, colors, background
 * and elevation, and hands the price row to showPrice, showSelectedPrice or hidePrice depending on
 * showPrice. Styling runs only in init, so reassigning model or showPrice later does not restyle
 * the cell by itself.
 */
package fr.ixvator.libraries.melrevel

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
import fr.ixvator.libraries.melrevel.databinding.LayoutMelreVelDayViewBinding
import fr.ixvator.libraries.melrevel.models.BookingDate
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar

/**
 * View class of a booking-calendar day unit.
 * Inflates the layout XML resource ([R.layout.layout_booking_calendar_day_view]) to a RelativeLayout.
 */
@SuppressLint("ViewConstructor")
internal class BookingDayView(
    context: Context,
    var showPrice: Boolean,
    var model: BookingDayModel
) : RelativeLayout(context) {

    /**
     * Declared before init, so the binding exists by the time init reads the view getters below;
     * the inflated children are placed under this RelativeLayout.
     */
    private val binding =
        LayoutMelreVelDayViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These getters read the binding on each access, so the three views never need separate
     * fields.
     */
    private val dateView: TextView
        get() = binding.dateView

    private val priceView: TextView
        get() = binding.priceView

    private val rangeIndicatorView: View
        get() = binding.rangeIndicatorView

    init {
        // Clickability is set before any state method runs; showSelected and showDisabled then
        // override isEnabled for their own cases.
        applyStyle()

        // Shows only the day number, for example 7 for the seventh of any month.
        dateView.text = model.date.get(Calendar.DAY_OF_MONTH).toString()
        // Order sets precedence: a day that is both selected and disabled gets the selected look,
        // and showSelected copies isEnabled so it still refuses input.
        when {
            model.isSelected -> showSelected()
            model.isHighlighted -> showHighlighted()
            model.isEnabled.not() -> showDisabled()
            else -> showRegular()
        }
    }

    private fun applyStyle() {
        // Clickable and focusable are needed for taps and for the selectableItemBackground
        // feedback applied in showRegular.
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER_VERTICAL
    }

    @Suppress("DEPRECATION")
    fun setTextAppearance(@StyleRes resId: Int) {
        // Public so callers can change the date typography after construction; doing so replaces
        // whatever the chosen state applied. showDisabled never sets an appearance, so disabled
        // cells keep the layout's default.
        TextViewCompat.setTextAppearance(dateView, resId)
    }

    @Suppress("DEPRECATION")
    fun setPriceTextAppearance(@StyleRes resId: Int) {
        // Same as above, but for the price label.
        TextViewCompat.setTextAppearance(priceView, resId)
    }

    private fun showSelected() {
        isEnabled = model.isEnabled
        setTextAppearance(fr.ixvator.design.R.style.Design_Typography_Small)
        // ANDing with the inverted flag clears only the strike-through bit and keeps every other
        // paint flag.
        dateView.paintFlags = dateView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        dateView.setTextColor(
            ContextCompat.getColor(context, R.color.booking_calendar_selected_date_text_color)
        )
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_selected_date_background_color
            )
        )
        if (showPrice) {
            // Passing true makes cells outside any range use the selected price text color.
            showSelectedPrice(true)
        } else {
            hidePrice()
        }
        // Raises the selected cell above its neighbours; the value is in pixels.
        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    private fun showHighlighted() {
        // Unlike showSelected, a highlighted day is always enabled, even if the model says
        // otherwise.
        isEnabled = true
        setTextAppearance(fr.ixvator.design.R.style.Design_Typography_Small)
        dateView.paintFlags = dateView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        dateView.setTextColor(
            ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_black)
        )
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_highlighted_date_background_color
            )
        )
        if (showPrice) {
            // Passing false keeps the regular price text color when the day has no range
            // placement.
            showSelectedPrice(false)
        } else {
            hidePrice()
        }
        ViewCompat.setElevation(this, SELECTED_ELEVATION)
    }

    private fun showDisabled() {
        isEnabled = false
        // ORing sets the strike-through bit on top of the existing flags.
        dateView.paintFlags = dateView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        dateView.setTextColor(
            ContextCompat.getColor(context, R.color.booking_calendar_disabled_date_text_color)
        )
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

        // The price text is cleared, but when showPrice is true the label keeps its layout
        // visibility, so it stays blank rather than collapsing.
        priceView.text = null
        if (showPrice.not()) {
            hidePrice()
        }
        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    private fun showRegular() {
        isEnabled = true
        setTextAppearance(fr.ixvator.design.R.style.Design_Typography_SmallImportant)
        dateView.paintFlags = dateView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        dateView.setTextColor(
            ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_black)
        )
        priceView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_price_text_color
            )
        )
        // Resolves the theme attribute with reference resolution on, so resourceId holds the
        // drawable that gives touch feedback.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            typedValue,
            true
        )
        // This background replaces any solid color, which is why the regular state is the only one
        // with pressed feedback.
        setBackgroundResource(typedValue.resourceId)

        if (showPrice) {
            showPrice()
        } else {
            hidePrice()
        }
        ViewCompat.setElevation(this, DEFAULT_ELEVATION)
    }

    /**
     * Inside with(priceView), setBackgroundColor and context refer to the price label, not the
     * cell; only calls prefixed with rangeIndicatorView touch the strip.
     */
    private fun showPrice() {
        with(priceView) {
            when (model.rangePlacement) {
                // START shows the strip without recoloring it and tints the price background; END
                // does the opposite, tinting the strip but leaving the price background as is.
                BookingDate.PlacementWithinBookingRange.START -> {
                    rangeIndicatorView.visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                }
                BookingDate.PlacementWithinBookingRange.MIDDLE -> {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                }
                BookingDate.PlacementWithinBookingRange.END -> {
                    rangeIndicatorView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                    rangeIndicatorView.visibility = View.VISIBLE
                }
                // START_END, a one-day range, tints both the strip and the price background.
                BookingDate.PlacementWithinBookingRange.START_END -> {
                    rangeIndicatorView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                    rangeIndicatorView.visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_background_color
                        )
                    )
                }
                else -> {}
            }
            // Only a non-null price makes the label visible; with a null price its visibility and
            // text stay as the layout set them.
            model.price?.let {
                visibility = View.VISIBLE
                text = model.price?.floor()?.toString()
            }
        }
    }

    /**
     * The selected flag matters only in the else branch; for range placements the colors are
     * fixed. START and START_END use the regular price text color, while MIDDLE and END use the
     * selected one.
     */
    private fun showSelectedPrice(selected: Boolean) {
        with(priceView) {
            when (model.rangePlacement) {
                BookingDate.PlacementWithinBookingRange.START -> {
                    rangeIndicatorView.visibility = View.VISIBLE
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_price_text_color
                        )
                    )
                }
                BookingDate.PlacementWithinBookingRange.MIDDLE -> {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_selected_date_price_text_color
                        )
                    )
                }
                BookingDate.PlacementWithinBookingRange.END -> {
                    rangeIndicatorView.visibility = View.VISIBLE
                    rangeIndicatorView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_selected_date_price_text_color
                        )
                    )
                }
                // Same as START_END in showPrice, but with the selected background color and an
                // explicit text color.
                BookingDate.PlacementWithinBookingRange.START_END -> {
                    rangeIndicatorView.visibility = View.VISIBLE
                    rangeIndicatorView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_range_price_selected_background_color
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.booking_calendar_price_text_color
                        )
                    )
                }
                else -> {
                    // Days outside a range get no background change here, only a text color chosen
                    // by selected.
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (selected) {
                                R.color.booking_calendar_selected_date_price_text_color
                            } else {
                                R.color.booking_calendar_price_text_color
                            }
                        )
                    )
                }
            }
            // Same rule as in showPrice: a null price leaves the label untouched.
            model.price?.let {
                text = model.price?.floor()?.toString()
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * GONE removes both views from layout, so the cell shrinks to the date label instead of
     * keeping blank space.
     */
    private fun hidePrice() {
        priceView.visibility = View.GONE
        rangeIndicatorView.visibility = View.GONE
    }

    private companion object {
        /**
         * Elevation values are in pixels as passed to ViewCompat.setElevation; zero leaves regular
         * and disabled cells flat.
         */
        const val DEFAULT_ELEVATION = 0f

        const val SELECTED_ELEVATION = 10f
    }
}
