/*
 * Builds the title of a single-month header: a centred, ellipsized TextView with a drop-down
 * arrow, and a MonthSpinner that the title opens when tapped. When a month is selected, the same
 * formatted month-and-year text goes to both the title and the spinner prompt. Range changes go to
 * the superclass first and then to the spinner.
 */
package fr.ixvator.libraries.melrevel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import java.util.Calendar

@SuppressLint("ViewConstructor")
internal class SingleMonthHeaderView(
    calendarView: MelreVelView
) : MelreVelHeaderView(calendarView) {
    private lateinit var spinner: MonthSpinner
    private lateinit var title: TextView
    /**
     * The title must be created before the spinner, because MonthSpinner receives it. The click
     * listener reads the lateinit spinner only on a tap, after the spinner has been assigned.
     */
    override fun createTitleView(): View {
        title = TextView(context).apply {
            id = R.id.singleMonthTitle
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER

            // add down arrow graphic
            val downArrowDrawable = AppCompatResources.getDrawable(
                context,
                R.drawable.ic_arrow_drop_down_grey_24dp
            )
            setCompoundDrawablesWithIntrinsicBounds(null, null, downArrowDrawable, null)
            setOnClickListener { spinner.show() }
            // resolveAttribute is called with resolveRefs true, so resourceId holds the borderless
            // selectable background resource itself and not an attribute reference.
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )
            setBackgroundResource(outValue.resourceId)
        }
        spinner = MonthSpinner(calendarView, title)
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(title, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ))
        }
    }

    /**
     * This relies on createTitleView having run first; otherwise reading the lateinit title
     * throws.
     */
    override fun setTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(title, resId)
    }

    override fun onMonthSelected(month: Calendar) {
        val text = MelreVelFormatter.formatToFullMonthAndYear(month)
        title.text = text
        spinner.setPromptText(text)
    }

    /**
     * The range is passed on to the spinner as well, so its choices stay within the same minDate
     * and maxDate bounds as the header.
     */
    override fun setRange(minDate: Calendar, maxDate: Calendar) {
        super.setRange(minDate, maxDate)
        spinner.setRange(minDate, maxDate)
    }
}
