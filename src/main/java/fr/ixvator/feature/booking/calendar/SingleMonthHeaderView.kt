/*
 * Builds the header title for a calendar that shows one month at a time: a centred, clickable
 * title with a drop-down arrow that opens a MonthSpinner anchored to it. The title and spinner are
 * assigned in createTitleView, so it must run before setTextAppearance, onMonthSelected or
 * setRange. onMonthSelected keeps the title and the spinner's header text identical. setRange
 * forwards the range to both the base class and the spinner.
 */
package fr.ixvator.feature.booking.calendar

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
import fr.ixvator.R
import fr.ixvator.common.utils.SystemUtils
import java.util.Calendar

/**
 * Header view for a [Calendar] displaying one month at a time.
 *
 * @param calendarView reference of [MelreVelView]
 * @see MelreVelHeaderView
 * @see MonthSpinner
 */
@SuppressLint("ViewConstructor")
internal class SingleMonthHeaderView(calendarView: MelreVelView) : MelreVelHeaderView(calendarView) {

    private lateinit var title: TextView
    private lateinit var spinner: MonthSpinner

    override fun createTitleView(): View {
        title = TextView(context).apply {
            id = R.id.singleMonthTitle
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_arrow_drop_down_black_24dp),
                null
            )
            // The spinner is assigned after this block, which is safe because the lambda reads it
            // only on click.
            setOnClickListener {
                spinner.show()
            }
            // The theme's borderless selectable background is applied only when the Lollipop check
            // passes. resourceId is usable because references are resolved.
            if (SystemUtils.hasLollipopAndAbove()) {
                val out = TypedValue()
                this.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, out, true)
                setBackgroundResource(out.resourceId)
            }
        }
        // The spinner is created here, after title exists, because the spinner needs an anchor
        // view.
        spinner = MonthSpinner(calendarView, title)
        return LinearLayout(context).apply {
            gravity = Gravity.CENTER
            addView(
                title,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun setTextAppearance(@StyleRes resId: Int) {
        TextViewCompat.setTextAppearance(title, resId)
    }

    override fun onMonthSelected(month: Calendar) {
        val titleText = MelreVelFormatter.formatToFullMonthAndYear(month)

        title.text = titleText

        // The popup header shows the same month as the title.
        spinner.setPromptText(titleText)
    }

    override fun setRange(minDate: Calendar, maxDate: Calendar) {
        super.setRange(minDate, maxDate)
        // The spinner's items start at minDate, so a picked position counts months from that date.
        spinner.setRange(minDate, maxDate)
    }
}
