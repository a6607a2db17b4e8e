/*
 * One class holds many unrelated single-argument callbacks, and the integer chosen at construction
 * picks which one runs. Every branch casts the untyped argument to the type it expects, so a wrong
 * argument throws ClassCastException. Some branches return a value: a class, a Boolean, a context,
 * a node, a view or a controller. Others only change the argument and return Unit.
 */
package app.feature.search

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import java.lang.ref.WeakReference

/** Small one-argument callbacks; [kind] selects which one runs. */
class FunctionDispatcher(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 maps a state to its runtime class, so a Loaded state gives the Loaded subclass, not
     * ProfileInfoState.
     */
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val profileInfoState = param as ProfileInfoState
                profileInfoState::class.java
            }

            1 -> {
                E1.x_2.a(param as SemanticsPropertyReceiver)
                Unit
            }
            // Kinds 2 through 7 are character tests. For example, kind 4 accepts both 'T' and 't',
            // and kind 7 accepts only ASCII digits, so '5' gives true and 'a' gives false.
            2 -> param as Char == '-'
            3 -> param as Char == '-'
            4 -> {
                val char = param as Char
                char == 'T' || char == 't'
            }

            5 -> param as Char == ':'
            6 -> param as Char == ':'
            7 -> {
                val char = param as Char
                char in '0'..'9'
            }

            8 -> {
                LocationFormatter.formatLocation(param as LocationModel, -1)
            }
            // This kind ignores its argument entirely. So do kinds 18 to 22 and 24 to 28, which
            // return Unit, and kind 23, which always returns false.
            9 -> Unit
            10 -> {
                E1.w_2.e(param as SemanticsPropertyReceiver)
                Unit
            }
            // Returns null when the context is not a ContextWrapper, and returns the wrapped
            // context when it is.
            11 -> {
                ((param as Context) as? ContextWrapper)?.baseContext
            }
            12 -> {
                (param as Context) as? Activity
            }
            13 -> {
                // Next destination while walking down to a graph's start destination.
                val wrappedParam = param as NavDestination
                // A plain destination yields null, and so does a graph whose start id has no node
                // in findNode.
                if (wrappedParam is NavGraph) wrappedParam.findNode(wrappedParam.startDestinationId) else null
            }
            // The result is null at the top of a hierarchy, where the parent is not a View.
            14 -> (param as View).parent as? View
            // A weak reference whose target has been collected gives null, the same as a missing
            // tag.
            15 -> {
                param as View
                // The controller is stored either directly or behind a weak reference.
                when (val tag = param.getTag(R.id.TAG_NAV_TREE_NODE)) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            16 -> {
                (param as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            17 -> {
                (param as FocusProperties).canFocus = false
                Unit
            }
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> false
            24 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> {
                E1.w_2.e(param as SemanticsPropertyReceiver)
                Unit
            }
            28 -> Unit
            else -> {
                E1.w_2.q(param as SemanticsPropertyReceiver, 0)
                Unit
            }
        }
    }
}
