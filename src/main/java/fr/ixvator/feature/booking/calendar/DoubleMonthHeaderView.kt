/*
 * Builds the header title for a two-month calendar: a horizontal row split into two equal halves.
 * The left half shows the selected month with a drop-down arrow, and the right half shows the
 * following month. Tapping the left title opens a MonthSpinner anchored to it. createTitleView
 * must run before setTextAppearance, onMonthSelected or setRange, because all three use the
 * lateinit fields it assigns. setRange passes the range to both the base class and the spinner,
 * and the spinner's list then starts at minDate.
 */
package fr.ixvator.feature.booking.calendar

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import fr.ixvator.R
import fr.ixvator.common.extensions.calendar.copy
import fr.ixvator.common.utils.SystemUtils
import java.util.Calendar

/**
 * Header view for a [Calendar] split into 2 months.
 *
 * @param calendarView reference of [MelreVelView]
 * @see MelreVelHeaderView
 * @see MonthSpinner
 */
@SuppressLint("ViewConstructor")
internal class DoubleMonthHeaderView(calendarView: MelreVelView) : MelreVelHeaderView(calendarView) {

    private lateinit var leftTitle: TextView
    private lateinit var rightTitle: TextView
    private lateinit var spinner: MonthSpinner

    override fun createTitleView(): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            leftTitle = TextView(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp),
                    null
                )
                // The spinner is read only when a click happens, so assigning it later in the also
                // block does not break this listener.
                setOnClickListener { spinner.show() }
                if (SystemUtils.hasLollipopAndAbove()) {
                    val out = TypedValue()
                    // With resolveRefs set to true, out.resourceId holds the theme's borderless
                    // selectable background. When the Lollipop check is false, no background is
                    // set.
                    context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackgroundBorderless,
                        out,
                        true
                    )
                    setBackgroundResource(out.resourceId)
                }
            }

            // The wrapper centres the wrap_content left title within its half, so the arrow stays
            // next to the text. Width 0 with weight 1f gives each half the same share of the row,
            // as for the right title.
            addView(
                LinearLayout(leftTitle.context).apply {
                    gravity = Gravity.CENTER
                    addView(
                        leftTitle,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                },
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
            )

            rightTitle = TextView(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
            }
            addView(
                rightTitle,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
            )
        }.also {
            // The spinner is created only once leftTitle exists, because the popup uses it as its
            // anchor.
            spinner = MonthSpinner(calendarView, leftTitle)
        }
    }

    override fun setTextAppearance(resId: Int) {
        TextViewCompat.setTextAppearance(leftTitle, resId)
        TextViewCompat.setTextAppearance(rightTitle, resId)
    }

    override fun onMonthSelected(month: Calendar) {
        // A copy is made so that adding a month below does not change the caller's Calendar.
        val leftMonth = month.copy()
        val leftTitleText = MelreVelFormatter.formatToFullMonthAndYear(leftMonth)
        leftTitle.text = leftTitleText
        // The popup header shows the same month as the left title.
        spinner.setPromptText(leftTitleText)
        // Calendar.add rolls over the year, so a December on the left gives January of the next
        // year on the right.
        leftMonth.add(Calendar.MONTH, 1)
        rightTitle.text = MelreVelFormatter.formatToFullMonthAndYear(leftMonth)
    }

    override fun setRange(minDate: Calendar, maxDate: Calendar) {
        super.setRange(minDate, maxDate)
        spinner.setRange(minDate, maxDate)
    }
}
