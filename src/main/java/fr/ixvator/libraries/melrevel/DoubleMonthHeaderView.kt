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
import fr.ixvator.common.extensions.calendar.copy
import java.util.Calendar

@SuppressLint("ViewConstructor")
internal class DoubleMonthHeaderView(calendarView: MelreVelView): MelreVelHeaderView(calendarView) {


    private lateinit var leftTitle: TextView
    private lateinit var rightTitle: TextView
    private lateinit var spinner: MonthSpinner

    /**
     * Two equal-weight halves show the current and following month; only the left title opens the
     * spinner.
     */
    override fun createTitleView(): View {
        return LinearLayout(context).apply {
            // orientation of the LinearLayout (it's horizontal)
            orientation = LinearLayout.HORIZONTAL

            // Create a TextView for the left side of the title
            leftTitle = TextView(context).apply {
                // Ellipsize the text if it's too long to fit in the TextView
                ellipsize = TextUtils.TruncateAt.END
                // Center the text horizontally and vertically within the TextView
                gravity = Gravity.CENTER

                // Add an arrow drawable to the right side of the TextView
                val arrowDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp)
                // Arrow sits at the end of the left title to signal that it opens the month list.
                setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)

                // Set a click listener on the TextView to show the spinner when clicked
                setOnClickListener {
                    // The spinner is created after leftTitle because it anchors to it; the click
                    // only fires after construction.
                    spinner.show()
                }
                // Set a borderless ripple effect as the background of the TextView
                val outValue = TypedValue()
                // The resolved theme attribute is passed as a resource id, so it must resolve to a
                // reference.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }

            // Add a centered container holding the leftTitle with a weight of 1f
            addView(
                LinearLayout(leftTitle.context).apply {
                    gravity = Gravity.CENTER
                    addView(leftTitle, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    ))
                },

                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))

            // centered and other attributes for the rightTitle
            rightTitle = TextView(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
            }.also {
                // Add the rightTitle to the LinearLayout with a weight of 1f
                addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }

            // Create a new MonthSpinner instance with the CalendarView and the leftTitle
            spinner = MonthSpinner(calendarView, leftTitle)
        }
    }

    override fun setTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(leftTitle, resId)
        TextViewCompat.setTextAppearance(rightTitle, resId)
    }

    override fun onMonthSelected(month: Calendar) {
        val currentMonth = month.copy()
        // The left title and spinner prompt both show the selected month.
        leftTitle.text = MelreVelFormatter.formatToFullMonthAndYear(currentMonth)
        spinner.setPromptText(MelreVelFormatter.formatToFullMonthAndYear(currentMonth))

        // Working on a copy keeps the caller's calendar unchanged when moving to the next month.
        currentMonth.add(Calendar.MONTH, 1)
        rightTitle.text = MelreVelFormatter.formatToFullMonthAndYear(currentMonth)
    }

    override fun setRange(minDate: Calendar, maxDate: Calendar) {
        super.setRange(minDate, maxDate)
        // The spinner rebuilds its month list from the same bounds as the header.
        spinner.setRange(minDate, maxDate)
    }
}
