/*
 * Routes an activity result to the fragment's view model, in the same way as the launcher
 * callbacks in AdViewCtaContent.
 */
package adview.booking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment
import fr.ixvator.features.booking.BookingDatesResult
import kotlinx.coroutines.launch

// Handles both the dates selector result (kind 0) and the booking screen result (any other kind).
class BookingResultCallback(
    private val fragment: AdViewCtaFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // A null dates result is ignored; a result of any other type throws
                // ClassCastException here.
                val datesResult = result as BookingDatesResult?
                val viewModel = fragment.viewModel
                if (datesResult != null) {
                    // onDatesSelected runs in viewModelScope, so it is dropped if the view model
                    // is cleared first.
                    viewModel.viewModelScope.launch { viewModel.onDatesSelected(datesResult) }
                }
            }
            else -> {
                // Any non-zero kind expects an ActivityResult; only RESULT_OK triggers
                // onDatesReset.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch { viewModel.onDatesReset() }
                }
            }
        }
    }
}
