/*
 * Writes to a single MutableState a value derived by the rule that kind selects. Most kinds cast
 * and store the incoming value, some store false or flip the current Boolean, some map a Boolean
 * or a FocusState, and two call updateState only when a condition holds.
 */
package app.ui.compose

import meltarex.creation.CivilityOption
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.badge.ScreenBadge
import app.data.stream.StreamEvent
import app.domain.verification.ReviewType
import app.filter.Badge
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import fr.ixvator.features.zalrevik.ui.updateState

/**
 * Sets [state] from the value passed in, selected by [kind].
 */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value of the wrong type, or null for any kind except 22, makes the cast throw. Kinds
        // above 28 or below 0 store FocusState.isFocused.
        when (kind) {
            0 -> state.value = if (value as Boolean) ScreenRole.MAIN else ScreenRole.SUPPORT
            1 -> state.value = value as ScreenBadge
            2 -> state.value = false
            3 -> state.value = value as Boolean
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = value as ScreenBadge
            7 -> state.value = false
            8 -> state.value = false
            // Only true triggers updateState; false leaves the state untouched.
            9 -> if (value as Boolean) updateState(state, false)
            // Any ordinal other than ReviewType.ADS leaves the state untouched.
            10 -> if (ReviewType.ADS.ordinal == value as Int) updateState(state, false)
            11 -> state.value = Badge(value as ScreenBadge)
            12 -> state.value = value as Boolean
            13 -> state.value = value as CivilityOption
            14 -> state.value = value as String
            15 -> state.value = value as String
            // Only leading and trailing newlines, tabs and spaces are removed: " a b\n" stores "a
            // b".
            16 -> state.value = (value as String).trim('\n', '\t', ' ')
            17 -> state.value = value as StreamEvent
            18 -> state.value = value as StreamEvent
            19 -> state.value = value as Boolean
            // Ignores value and flips the stored Boolean, which must already be non-null.
            20 -> state.value = !(state.value as Boolean)
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = value as String?
            23 -> state.value = value as String
            24 -> state.value = value as String
            25 -> state.value = value as String
            26 -> state.value = value as String
            27 -> state.value = !(state.value as Boolean)
            28 -> state.value = value as CompanyTypologyModel
            else -> state.value = (value as FocusState).isFocused
        }
    }
}
