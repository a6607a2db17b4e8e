/*
 * Routes the result of a sub activity launched by the map search screen to one view model handler,
 * chosen by the request type fixed at construction. Each branch acts only on RESULT_OK with
 * non-null data, reads its extras and makes one view model call. Cancelled or empty results do
 * nothing.
 */
package app.map

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import java.util.Calendar

/**
 * Result callback for a sub activity started by the [MapSearchActivity].
 * [requestType] 0 handles the dates result, 1 the filters result and any other value the location result.
 */
internal class ActivityResultHandler(
    private val requestType: Int,
    private val activity: MapSearchActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when(requestType) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both calendars are required. A missing extra returns from the let block, so
                    // handleSearchDate is never called with half a range. A present extra that is
                    // not a Calendar makes the cast throw.
                    result.data?.let { data ->
                        val calendarCheckIn =
                            data.getSerializableExtra("search_calendar_check_in_result") as Calendar?
                                ?: return@let
                        val calendarCheckOut =
                            data.getSerializableExtra("search_calendar_check_out_result") as Calendar?
                                ?: return@let

                        activity.viewModel.handleSearchDate(calendarCheckIn, calendarCheckOut)
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // -1 is the getLongExtra default for an absent id, and it is dropped before it
                    // reaches the view model.
                    result.data
                        ?.getLongExtra("search_request_id_key", -1L)
                        ?.takeIf { it != -1L }
                        ?.let { activity.viewModel.handleFiltersResult(it) }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // Here the id is forwarded as read, including -1 when the extra is absent.
                    result.data
                        ?.getLongExtra("search_request_model_id_key", -1L)
                        ?.let { id -> activity.viewModel.handleSearchRequestChange(id) }
                }
            }
        }
    }
}
