/*
 * Small helpers for the login host, view visibility diagnostics and expired-ads tracking.
 * LoginNavHost passes state.isTopBarVisible and a LoginNavHostAnimation built from its arguments
 * to a Compose animation call. getViewHiddenReason names why a view cannot be seen.
 * buildExpiredAdsEventMap builds the tracking map for an expired-ads call to action and merges in
 * default category parameters.
 */
package app.ui.compose15

import android.view.View
import androidx.compose.runtime.Composable
import app.collections.MapUtils
import app.core.Pair2
import app.parcel10.LoginNavHostAnimation
import app.tracking.TrackingEvent
import tracking.category.CategoryParams
import fr.ixvator.features.login.controller.LoginNavHostState
import java.util.LinkedHashMap

object UiHelpers2 {
    @Composable
    fun LoginNavHost(
        progress: Float,
        state: LoginNavHostState,
        onUpClick: () -> Unit,
        onCloseClick: () -> Unit
    ) {
        androidx.compose.animation.b.e(
            visible = state.isTopBarVisible,
            content = LoginNavHostAnimation(state, onUpClick, onCloseClick, progress)
        )
    }
    
    /**
     * Checks run in order and the first match wins, so a detached view reports notAttached even
     * when it is also gone. The values 4 and 0 are View.INVISIBLE and View.VISIBLE. Null means the
     * view is attached, visible and not fully transparent.
     */
    fun getViewHiddenReason(view: View): String? = when {
        !view.isAttachedToWindow -> "notAttached"
        view.visibility == View.GONE -> "viewGone"
        view.visibility == 4 -> "viewInvisible"
        view.visibility != 0 -> "viewNotVisible"
        view.alpha == 0.0f -> "viewAlphaZero"
        else -> null
    }
    
    /**
     * nb_ads_selected is always 1, and ad_listid is null when listId() returns null. The casts
     * throw ClassCastException if actionValue, pathType or posterType hold other types.
     */
    fun buildExpiredAdsEventMap(event: TrackingEvent): LinkedHashMap<String, Any?> {
        val map = MapUtils.mapOfPairs(
            arrayOf(
                Pair2("project_name", "my_ads"),
                Pair2("step_name", "expired_ads"),
                Pair2("action", "event_cta"),
                Pair2("action_value", event.actionValue as String),
                Pair2("path_type", (event.pathType as app.ads.actions3.SelectionType).type),
                Pair2("nb_ads_selected", 1),
                Pair2("ad_listid", event.listId()?.let { app.numberplate.NumberParser.parseLongOrNull(it) }),
                Pair2("ad_poster_type", event.posterType as String)
            )
        )
        return MapUtils.merge(map, CategoryParams.defaultParams)
    }
}
