/*
 * Returns a suspend block that sends one custom tracking event for the chosen theme, mapping each
 * Theme value to a step name, for example SYSTEM to "device_theme". The block suspends on
 * d.await() before tracking, so the event goes out only once that value is ready. It also
 * lowercases that value's name and the path's name.
 */
package app.coroutines12

import com.fenlelia.features.theming.Theme
import com.fenlelia.features.theming.ThemingTracker
import com.google.android.gms.internal.ads.aB_2
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the selected theme
 */
internal fun aB_2.themeTracking(
    theme: Theme,
    path: ThemingTracker.Path,
): suspend CoroutineScope.() -> Unit = {
    val tracker = this@themeTracking.a
    val eventNameSuffix = when (theme) {
        Theme.DARK -> "dark_theme"
        Theme.LIGHT -> "light_theme"
        Theme.SYSTEM -> "device_theme"
    }
    val adPosterType = this@themeTracking.d.await()

    tracker.trackCustomEvent(
        "ident-appearance-theme",
        "ident",
        mapOf(
            "step_name" to eventNameSuffix,
            "action" to "event_cta",
            "action_value" to null,
            "project_name" to "theme",
            "ad_poster_type" to adPosterType.name.lowercase(),
            "path" to path.name.lowercase(),
        ),
    )
}
