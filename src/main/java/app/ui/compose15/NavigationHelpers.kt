/*
 * Turns navigation events into navigation calls, rotation degrees into quarter turns, and failure
 * results into error actions.
 */
package app.ui.compose15

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import app.events5.ActionBase
import app.events5.ActionItem
import app.flow3.Flow2
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import app.searchlocation.nav.SearchLocationNavigator

@Composable
fun handleNavigationEvent(
    navigationEvent: Flow2,
    navHostController: NavHostController,
    searchLocationNavigator: SearchLocationNavigator
) {
    // Because the effect is keyed on Unit, collection starts once when this enters composition,
    // ignores later argument changes and stops when it leaves.
    LaunchedEffect(key1 = Unit) {
        navigationEvent.collect { event ->
            event.navigate(navHostController, searchLocationNavigator)
        }
    }
}
/**
 * Only 0, 90, 180 and 270 are accepted; for example, 270 gives 3, while 360 or -90 throw
 * IllegalArgumentException.
 */
fun rotationToQuarterTurns(rotation: Int): Int {
    return when (rotation) {
        0 -> 0
        90 -> 1
        180 -> 2
        270 -> 3
        else -> throw IllegalArgumentException("Invalid rotation: $rotation")
    }
}

/**
 * HTTP 403 and 429 get their own actions. Other codes such as 500, and failures of any unlisted
 * type, become GENERIC_ERROR.
 */
fun mapHttpError(f: FailureResult): ActionBase {
    val fallback = ActionItem.GENERIC_ERROR
    return when (f) {
        is HttpError -> {
            when (f.response.code) {
                403 -> ActionItem.FORBIDDEN
                429 -> ActionItem.TOO_MANY_REQUESTS
                else -> fallback
            }
        }

        is IoError, is TimeoutError2 -> ActionItem.NETWORK_ERROR
        else -> fallback
    }
}
