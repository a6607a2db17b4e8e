/*
 * Builds an explicit Intent that opens a date-picking activity known only by its class-name
 * string, passing a caller tag, optional check-in and check-out dates and a skip flag, and reads
 * the chosen dates back from the returned ActivityResult. The two readers are member extensions,
 * so a caller must be inside the navigator's scope, as in with(navigator) { result.getCheckIn() },
 * once the launched activity has finished. Inputs and results travel under different keys.
 */
package fr.ixvator.navigation.searchcalendar

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import java.util.Calendar
import javax.inject.Inject

/**
 * This class contains all the data needed to navigate to the [SearchCalendarActivity].
 */
class SearchCalendarNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        callerTag: String,
        checkIn: Calendar?,
        checkOut: Calendar?,
        canBeSkipped: Boolean = false
    ): Intent {
        return Intent().apply {
            // The target is resolved by name inside the app's own package, so no class reference
            // is compiled in; if no activity with that name is declared, starting the Intent
            // throws ActivityNotFoundException.
            component = ComponentName(context.packageName, SEARCH_CALENDAR_ACTIVITY_CLASS_NAME)
            putExtra(CALLER_TAG_KEY, callerTag)
            putExtra(CHECK_IN_KEY, checkIn)
            putExtra(CHECK_OUT_KEY, checkOut)
            putExtra(CAN_BE_SKIPPED_KEY, canBeSkipped)
        }
    }

    /**
     * Returns null when the result is not RESULT_OK (a cancel, for example), when it has no data
     * Intent, or when the extra is absent.
     */
    fun ActivityResult.getCheckIn(): Calendar? {
        return if (this.resultCode == Activity.RESULT_OK) {
            this.data?.getSerializableExtra(CHECK_IN_RESULT_KEY) as Calendar?
        } else null
    }

    fun ActivityResult.getCheckOut(): Calendar? {
        return if (this.resultCode == Activity.RESULT_OK) {
            this.data?.getSerializableExtra(CHECK_OUT_RESULT_KEY) as Calendar?
        } else null
    }

    companion object {

        @VisibleForTesting
        const val SEARCH_CALENDAR_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.searchcalendar.SearchCalendarActivity"

        const val CHECK_IN_KEY = "arg_search_check_in"

        const val CHECK_OUT_KEY = "arg_search_check_out"

        const val CALLER_TAG_KEY = "arg_caller_tag"

        const val CAN_BE_SKIPPED_KEY = "arg_can_be_skipped"

        const val CHECK_IN_RESULT_KEY = "search_calendar_check_in_result"

        const val CHECK_OUT_RESULT_KEY = "search_calendar_check_out_result"

        const val CALLER_TAG_RESULT_KEY = "search_calendar_caller"
    }
}
