/*
 * Connects callers to the search calendar screen in two ways: through an explicit Intent to
 * SearchCalendarActivity, or through a Compose navigation destination and its route string. Caller
 * tag, tracking args, optional check-in and check-out dates and the skip flag travel as Intent
 * extras or as typed navigation arguments with defaults. The getCheckIn and getCheckOut readers
 * pull the picked dates out of an ActivityResult, and they read them only when the result code is
 * RESULT_OK.
 */
package fr.ixvator.features.searchcalendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.DefaultArgs
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.CallerTagArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.CanBeSkippedArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.CategoryArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.CheckInArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.CheckOutArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavArgument.EntryPointArg
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.NavDestination
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator.TrackingArgs
import fr.ixvator.features.searchcalendar.compose.SearchCalendarScreen
import fr.ixvator.features.searchcalendar.serializer.serializeCalendar
import java.util.Calendar
import javax.inject.Inject

internal class SearchCalendarNavigatorImpl @Inject constructor() : SearchCalendarNavigator {

    override fun newIntent(
        context: Context,
        callerTag: String,
        trackingArgs: TrackingArgs,
        checkIn: Calendar?,
        checkOut: Calendar?,
        canBeSkipped: Boolean,
    ): Intent {
        // The extra keys are inline literals here, so the code reading them on the activity side
        // must use exactly the same strings. Null dates are put as null Serializable extras rather
        // than being left out.
        return Intent(context.applicationContext, SearchCalendarActivity::class.java).apply {
            putExtra("arg_caller_tag", callerTag)
            putExtra("arg_search_entry_point", trackingArgs.entryPoint)
            putExtra("arg_search_category_id", trackingArgs.categoryId)
            putExtra("arg_search_check_in", checkIn)
            putExtra("arg_search_check_out", checkOut)
            putExtra("arg_can_be_skipped", canBeSkipped)
        }
    }

    override fun ActivityResult.getCheckIn(): Calendar? {
        // A null return covers both a non-OK result, such as a cancel, and an OK result whose data
        // carries no check-in date.
        if (resultCode != Activity.RESULT_OK) return null
        // The unchecked cast means an extra of another type under this key throws
        // ClassCastException instead of returning null.
        return data?.getSerializableExtra(CHECKIN_KEY) as Calendar?
    }

    override fun ActivityResult.getCheckOut(): Calendar? {
        if (resultCode != Activity.RESULT_OK) return null
        return data?.getSerializableExtra(CHECKOUT_KEY) as Calendar?
    }

    override fun NavGraphBuilder.searchCalendar(
        defaultArgs: DefaultArgs,
        closeWithEvent: (CloseEvent) -> Unit,
        modifier: Modifier
    ) = composable(
        route = NavDestination.SearchCalendar.route,
        arguments = listOf(
            navArgument(CallerTagArg.argument) {
                type = CallerTagArg.type
                defaultValue = defaultArgs.callerTag
            },
            navArgument(CanBeSkippedArg.argument) {
                type = CanBeSkippedArg.type
                defaultValue = defaultArgs.canBeSkipped
            },
            navArgument(CheckInArg.argument) {
                nullable = true
                type = CheckInArg.type
                // A default is assigned only when a date exists, so with a null default date this
                // nullable argument gets no default value at all.
                defaultArgs.checkIn?.let { defaultValue = defaultArgs.checkIn }
            },
            navArgument(CheckOutArg.argument) {
                nullable = true
                type = CheckOutArg.type
                defaultArgs.checkOut?.let { defaultValue = defaultArgs.checkOut }
            },
            navArgument(EntryPointArg.argument) {
                // The entry point may not be null, and it always takes its default from the
                // tracking args passed by the host.
                nullable = false
                type = EntryPointArg.type
                defaultValue = defaultArgs.trackingArgs.entryPoint
            },
            navArgument(CategoryArg.argument) {
                nullable = true
                type = CategoryArg.type
                // A null categoryId is accepted as the default because this argument is declared
                // nullable.
                defaultValue = defaultArgs.trackingArgs.categoryId
            }
        )
    ) {
        // The closeWithEvent callback is the only channel the screen is handed for telling the
        // host it closed.
        SearchCalendarScreen(closeWithEvent, modifier)
    }

    override fun route(
        callerTag: String,
        checkIn: Calendar?,
        checkOut: Calendar?,
        @SearchEntryPoint entryPoint: Int,
        canBeSkipped: Boolean
    ): String {
        // A missing date becomes an empty string, so all five route slots are always filled. For
        // example, a null checkIn with a set checkOut gives "" and the serialized checkOut.
        val checkInString: String = checkIn?.let { serializeCalendar(checkIn) } ?: ""
        val checkOutString: String = checkOut?.let { serializeCalendar(checkOut) } ?: ""
        // Primitive values enter the route as their text form. For example, true becomes "true"
        // and an entry point of 3 becomes "3".
        val canBeSkippedString = canBeSkipped.toString()
        val entryPointString = entryPoint.toString()
        return SearchCalendarNavigator.route(
            callerTag,
            checkInString,
            checkOutString,
            canBeSkippedString,
            entryPointString
        )
    }

    companion object {
        // Result extras holding the dates picked on the calendar screen
        private const val CHECKIN_KEY = "search_calendar_check_in_result"
        private const val CHECKOUT_KEY = "search_calendar_check_out_result"
    }
}
