/*
 * Turns one untyped value into a call on a stored callback, with the branch chosen by an integer
 * kind fixed at construction. Most branches cast the value and pass it on unchanged. Some wrap it
 * in a saved search action, map lifecycle events to booleans, or reduce a permission result map to
 * granted or denied. A value of the wrong type throws ClassCastException from its cast. Whatever
 * the callback returns is discarded.
 */
package app.ui.dynamicform

import androidx.lifecycle.Lifecycle
import app.dynamicform2.FormSignal
import app.dynamicform2.LocationPermissionDenied
import app.dynamicform2.LocationPermissionGranted
import app.filters.FilterChoice
import app.savedsearch2.DeleteAction
import app.savedsearch2.EditAction
import app.savedsearch2.NotificationEmailClickedAction
import app.savedsearch2.NotificationPhoneClickedAction
import app.savedsearch2.ShowEditBottomSheetAction
import app.selection.SelectionResult
import app.snackbar.SnackbarVisualsImpl
import fr.ixvator.discovery.listing.DiscoveryListingSource
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.features.dallano.args.DallaNoResult
import savedsearch.SavedSearchUiModel

/**
 * Kinds 0 to 28 each have their own branch, and any other kind, including a negative one, falls
 * through to the location permission branch.
 */
class EventAdapter(
    private val callback: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type, and the callback receives FormSignal itself
                // instead of the cast value.
                value as FormSignal
                callback(FormSignal)
            }
            1 -> callback(value as List<*>)
            2 -> callback(value as Boolean)
            3 -> callback(EditAction(value as SavedSearchUiModel))
            4 -> callback(DeleteAction(value as SavedSearchUiModel))
            5 -> callback(NotificationEmailClickedAction(value as SavedSearchUiModel))
            6 -> callback(NotificationPhoneClickedAction(value as SavedSearchUiModel))
            7 -> callback(ShowEditBottomSheetAction(value as SavedSearchUiModel))
            // The cast is nullable, so a null value reaches the callback here and in kind 10,
            // while the non-null casts in the other branches throw on null.
            8 -> callback(value as BookingDatesResult?)
            9 -> callback(value as String)
            10 -> callback(value as SelectionResult?)
            11 -> callback(value as SnackbarVisualsImpl)
            12 -> callback(value as DallaNoResult.Success)
            13 -> {
                // Resume reports true, pause reports false
                when (value as Lifecycle.Event) {
                    Lifecycle.Event.ON_PAUSE -> callback(false)
                    Lifecycle.Event.ON_RESUME -> callback(true)
                    else -> Unit
                }
            }
            14 -> callback(value as String)
            15 -> callback(value as FilterChoice)
            16 -> callback(value as FeedbackFilterUiModel)
            17 -> {
                val focusState = value as d1.y_2
                callback((focusState as d1.A_2).a())
            }
            18 -> callback(value as String)
            19 -> callback(value as Boolean)
            20 -> callback(value as String)
            21 -> callback(value as Boolean)
            22 -> callback(value as String)
            23 -> callback(value as String)
            24 -> callback(value as String)
            25 -> callback(value as String)
            26 -> callback(value as String)
            27 -> callback(Df0.B_2.o0(6, value as String))
            28 -> callback(value as DiscoveryListingSource)
            else -> {
                val permissionsMap = value as Map<*, *>
                // Either coarse or fine location counts as granted
                val result = if (
                    permissionsMap["android.permission.ACCESS_COARSE_LOCATION"] != true &&
                    permissionsMap["android.permission.ACCESS_FINE_LOCATION"] != true
                ) {
                    LocationPermissionDenied
                } else {
                    LocationPermissionGranted
                }
                callback(result)
            }
        }
    }
}
