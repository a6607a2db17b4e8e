package fr.ixvator.features.searchcalendar

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import java.util.Calendar

/**
 * Intent builder for open [SearchCalendarActivity] from outside of the `:features-search-calendar`.
 */
interface SearchCalendarNavigator {

    /**
     *
     * @param callerTag is used to identify the [Intent] caller, in order to get the results.
     * @param checkIn is used to initialize the calendar.
     * @param checkOut is used to initialize the calendar.
     * @param canBeSkipped indicates whether the date selection can be skipped.
     */
    fun newIntent(
        context: Context,
        callerTag: String,
        checkIn: Calendar?,
        checkOut: Calendar?,
        canBeSkipped: Boolean = false,
    ): Intent

    /**
     * Should be used to get the [checkIn] from a result [Intent].
     *
     * @receiver the result of the previously started [Intent].
     *
     * @return the selected [checkIn]. Can be null if nothing has been selected.
     */
    fun ActivityResult.getCheckIn(): Calendar?

    /**
     * Should be used to get the [checkOut] from a result [Intent].
     *
     * @receiver the result of the previously started [Intent].
     *
     * @return the selected [checkOut]. Can be null if nothing has been selected.
     */
    fun ActivityResult.getCheckOut(): Calendar?

    companion object {

        /**
         * See [newIntent] for more details.
         */
        const val CALLER_TAG_RESULT_KEY = "search_calendar_caller"

        /**
         * See [newIntent] for more details.
         */
        const val CHECK_IN_RESULT_KEY = "search_calendar_check_in_result"

        /**
         * See [newIntent] for more details.
         */
        const val CHECK_OUT_RESULT_KEY = "search_calendar_check_out_result"
    }
}
