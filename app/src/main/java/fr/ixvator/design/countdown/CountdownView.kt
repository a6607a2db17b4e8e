/*
 * Shows a countdown as four cells for days, hours, minutes and seconds, refreshed once a second.
 * show inflates the cells on first use, with the layout chosen by countdownStyle, and then writes
 * the digits and unit labels into them. start fixes an end time on the elapsedRealtime clock and
 * runs a CountDownTimer whose callbacks update remainingMillis and call show. Detaching cancels
 * the timer, and reattaching restarts it from the saved end time, so time spent detached still
 * counts down. Changing the style drops the cells, so the next show builds them again.
 */
package fr.ixvator.design.countdown

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import fr.ixvator.design.R
import java.util.concurrent.TimeUnit

/**
 * Value meaning no countdown style was set; the real styles start at zero.
 */
public const val COUNTDOWN_STYLE_UNDEFINED: Int = -1

public const val COUNTDOWN_STYLE_LARGE: Int = 0

public const val COUNTDOWN_STYLE_MEDIUM: Int = 1

public const val COUNTDOWN_STYLE_MINI: Int = 2

public const val COUNTDOWN_STYLE_TEXT: Int = 3

/**
 * Shows the time left as paired numbers (days, hours, minutes, seconds), one
 * `design_countdown_paired_numbers*` layout per unit as chosen by [setCountdownStyle], and counts
 * down once [start] is called. Written from its callers: `setCountdownStyle(Int)`, `start(millis)`.
 */
public class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The undefined value, like MEDIUM, falls to the else branch in inflatePair and gets the
     * default layout.
     */
    private var countdownStyle: Int = COUNTDOWN_STYLE_UNDEFINED
    private var pairs: List<PairedNumbers> = emptyList()
    private var timer: CountDownTimer? = null
    private var remainingMillis: Long = 0L
    /**
     * Kept on the elapsedRealtime clock, which wall-clock changes do not move, so
     * onAttachedToWindow can work out how much time is left.
     */
    private var endRealtime: Long = 0L

    init {
        orientation = HORIZONTAL
    }

    public fun setCountdownStyle(style: Int) {
        countdownStyle = style
        // Emptying pairs makes show inflate new cells in the new style, and removeAllViews takes
        // the old ones off screen.
        pairs = emptyList()
        removeAllViews()
        show(remainingMillis)
    }

    /** Counts down from [millis], one tick a second; a time already over shows zeros. */
    public fun start(millis: Long) {
        timer?.cancel()
        // A negative input becomes 0, which shows zeros and starts no timer.
        remainingMillis = millis.coerceAtLeast(0L)
        endRealtime = SystemClock.elapsedRealtime() + remainingMillis
        show(remainingMillis)
        if (remainingMillis > 0L) {
            timer = object : CountDownTimer(remainingMillis, TICK_MILLIS) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingMillis = millisUntilFinished
                    show(millisUntilFinished)
                }

                override fun onFinish() {
                    remainingMillis = 0L
                    show(0L)
                }
            }.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (timer == null && remainingMillis > 0L) {
            // If started with 60000 at realtime 1000, the end is 61000; reattached at 21000, this
            // calls start(40000). An end already passed gives a negative value, which start turns
            // into zeros.
            start(endRealtime - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    private fun show(millis: Long) {
        if (pairs.isEmpty()) {
            // Builds four cells, and only the last one hides its colon.
            pairs = UNIT_PLURALS.indices.map { index -> inflatePair(isLast = index == UNIT_PLURALS.lastIndex) }
        }
        // 90061000 ms (1 day + 1 h + 1 min + 1 s) gives 1, 1, 1, 1; the modulo keeps each unit
        // below the next unit up.
        val values = listOf(
            TimeUnit.MILLISECONDS.toDays(millis),
            TimeUnit.MILLISECONDS.toHours(millis) % 24,
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        )
        pairs.forEachIndexed { index, pair ->
            val value = values[index].coerceAtMost(99L).toInt()
            pair.tens.text = (value / 10).toString()
            pair.units.text = (value % 10).toString()
            pair.label.text = resources.getQuantityString(UNIT_PLURALS[index], value)
        }
    }

    private fun inflatePair(isLast: Boolean): PairedNumbers {
        val layout = when (countdownStyle) {
            COUNTDOWN_STYLE_LARGE -> R.layout.design_countdown_paired_numbers_large
            COUNTDOWN_STYLE_MINI -> R.layout.design_countdown_paired_numbers_mini
            COUNTDOWN_STYLE_TEXT -> R.layout.design_countdown_paired_numbers_text
            else -> R.layout.design_countdown_paired_numbers
        }
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        // Width 0 with weight 1 splits the row's width evenly among the four cells.
        addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // The colon separates a unit from the next one, so the last unit shows none.
        view.findViewById<TextView>(R.id.double_points)!!.visibility = if (isLast) View.GONE else View.VISIBLE
        return PairedNumbers(
            tens = view.findViewById<TextView>(R.id.tens)!!,
            units = view.findViewById<TextView>(R.id.units)!!,
            label = view.findViewById<TextView>(R.id.label)!!
        )
    }

    private class PairedNumbers(val tens: TextView, val units: TextView, val label: TextView)

    private companion object {
        const val TICK_MILLIS = 1000L
        val UNIT_PLURALS = listOf(
            R.plurals.design_countdown_days,
            R.plurals.design_countdown_hours,
            R.plurals.design_countdown_minutes,
            R.plurals.design_countdown_seconds
        )
    }
}
