/*
 * Builds a two-column header title for a MelreVelView. The left column shows a month with a
 * drop-down arrow that opens a MonthSpinner, and the right column shows the month after it.
 * createTitleView creates the title views and the spinner. It must run before setTextAppearance,
 * onMonthSelected or setRange, because those read lateinit fields. onMonthSelected fills both
 * titles from one month, and setRange passes the bounds on to both the superclass and the spinner.
 */
package fr.ixvator.libraries.melrevel.legacy

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import fr.ixvator.libraries.melrevel.R
import fr.ixvator.libraries.standardlibraryextensions.copy
import java.util.Calendar

/**
 * A view grouping the header views of a [MelreVelView].
 */
@SuppressLint("ViewConstructor")
internal class DoubleMonthHeaderView(calendarView: MelreVelView) :
    MelreVelHeaderView(calendarView) {

    /**
     * These three are assigned only in createTitleView; reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var leftTitle: TextView
    private lateinit var rightTitle: TextView
    private lateinit var spinner: MonthSpinner

    override fun createTitleView(): View {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        leftTitle = TextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_arrow_drop_down_black_24dp
                ),
                null
            )
            // The lambda reads spinner only when a click happens, after createTitleView has
            // returned, so assigning spinner later in this method is fine.
            setOnClickListener { spinner.show() }
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
            )
            setBackgroundResource(outValue.resourceId)
        }
        // The left title wraps its content inside a centred container that takes half the width
        // (zero width, weight 1), so the arrow sits right after the text and only the text area is
        // clickable.
        layout.addView(LinearLayout(leftTitle.context).apply {
            gravity = Gravity.CENTER
            addView(
                leftTitle,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f))

        rightTitle = TextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
        }

        // Equal weight with zero width gives the right title the other half of the row.
        layout.addView(
            rightTitle, LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
            )
        )

        // Created last because it needs the already built leftTitle.
        spinner = MonthSpinner(calendarView, leftTitle)

        return layout
    }

    override fun setTextAppearance(resId: Int) {
        TextViewCompat.setTextAppearance(leftTitle, resId)
        TextViewCompat.setTextAppearance(rightTitle, resId)
    }

    /**
     * Formats the left month, then adds one month to the calendar returned by copy() for the right
     * title. A December month on the left therefore shows January of the next year on the right,
     * since Calendar rolls the year over.
     */
    override fun onMonthSelected(month: Calendar) {
        val leftMonth = month.copy()
        val leftText = MelreVelFormatter.formatToFullMonthAndYear(leftMonth)
        leftTitle.text = leftText
        spinner.setPromptText(leftText)
        leftMonth.add(Calendar.MONTH, 1)
        val rightText = MelreVelFormatter.formatToFullMonthAndYear(leftMonth)
        rightTitle.text = rightText
    }

    override fun setRange(minDate: Calendar, maxDate: Calendar) {
        // The superclass handles the range first, then the spinner gets the same bounds so its
        // choices match the header.
        super.setRange(minDate, maxDate)
        spinner.setRange(minDate, maxDate)
    }
}
