/*
 * CallbackAdapter turns one untyped value into the shape its wrapped callback expects, and the
 * integer kind fixed at construction picks that shape. On each call the value is cast to the type
 * that kind needs, then wrapped, mapped or passed through, and the result goes to callback. A
 * value of the wrong runtime type for the kind fails its cast with a ClassCastException before
 * callback runs.
 */
package app.feature.search

import androidx.activity.result.ActivityResult
import profileactions.ProfileAction
import app.dynamicform.FormNavigationEvent
import app.dynamicform2.ProfileDismissAction
import app.filter.BackAction
import app.filter.ContactAction
import app.filter.ListFilter
import app.filter.ListFilterSelected
import app.filter.ProfileItemEvent
import app.filter.ReportAction
import app.filter.ShareAction
import ui.resources.ResourceRef
import app.mapsearch.OnMapTypeClicked
import app.search.ZenleRel
import app.search.ProfileRefreshAction
import app.search.ShareProfileRoute
import app.snackbar.SemanticColor
import app.snackbar.SnackbarVisualsImpl
import com.google.maps.android.compose.MapType
import obvenex.navigation2.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.pages.photo.entities.PhotoBackgroundRemovalState

class CallbackAdapter(
    val callback: (Any?) -> Unit,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> callback(ShareProfileRoute(value as String))
            1 -> callback(ShareProfileRoute(value as String))
            // Kind 2 forwards ProfileRefreshAction only for true; false produces no callback at
            // all.
            2 -> if (value as Boolean) callback(ProfileRefreshAction)
            3 -> callback(ZenleRel(value as String))
            4 -> callback(value as String)
            5 -> callback(value as Boolean)
            6 -> callback(value as String)
            // Kind 7 is the one case that calls the callback twice, first with the event and then
            // with ListFilter, so the receiver sees them in that order.
            7 -> {
                callback(value as ProfileItemEvent)
                callback(ListFilter)
            }
            8 -> callback(ListFilterSelected(value as ResourceRef))
            9 -> {
                val event = value as ProfileAction
                // This when is an expression with no else, so the compiler requires these four
                // branches to cover every ProfileAction.
                val mapped: Any = when (event) {
                    ProfileAction.Contact -> ContactAction
                    ProfileAction.Share -> ShareAction
                    ProfileAction.Block -> BackAction
                    ProfileAction.Unblock -> ReportAction
                }
                callback(mapped)
            }
            10 -> callback(value as String)
            // Kind 11 ignores the incoming value and always forwards null.
            11 -> callback(null)
            12 -> callback(value as String)
            13 -> callback(value as String)
            14 -> callback(value as String)
            15 -> callback(value as String)
            16 -> callback(ZenleRel(value as String))
            17 -> callback(value as PhotoBackgroundRemovalState)
            18 -> callback(OnMapTypeClicked(value as MapType))
            19 -> {
                val result = value as ActivityResult
                // Only the result's Intent data is forwarded, and it may be null.
                callback(result.data)
            }
            20 -> callback(value as String)
            21 -> callback(value as String)
            22 -> callback(value as String)
            23 -> callback(value as String)
            24 -> callback(value as String)
            // The message string is wrapped in snackbar visuals with the Error color.
            25 -> callback(SnackbarVisualsImpl(message = value as String, color = SemanticColor.Error))
            26 -> callback(value as String)
            27 -> callback(value as String)
            28 -> callback(FormNavigationEvent(value as NavigationFormEvent))
            else -> {
                // Negative kinds and kinds above 28 land here; the cast only checks the type, and
                // the object ProfileDismissAction itself is forwarded, not the incoming value.
                value as ProfileDismissAction
                callback(ProfileDismissAction)
            }
        }
    }
}
