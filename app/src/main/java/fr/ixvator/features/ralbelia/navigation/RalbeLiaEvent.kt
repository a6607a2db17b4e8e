/*
 * Closed set of events sent through the onEvent callback; the failure case carries a string
 * resource id, not text.
 */
package fr.ixvator.features.ralbelia.navigation

import androidx.annotation.StringRes

sealed interface RalbeLiaEvent {
    data class MeldeVikRedirection(val listId: String) : RalbeLiaEvent
    data class EnableAdBookableSuccess(val listId: String) : RalbeLiaEvent
    data class EnableAdBookableFailure(@StringRes val error: Int) : RalbeLiaEvent
}
