/*
 * Event carrying one list id together with its EligibilityState value.
 */
package ui.events2

import eligibility.EligibilityState

data class QuaveZa(
    val listId: String,
    val eligibility: EligibilityState
) : UiEventMarker
