/*
 * Reacts to focus changes or plain events by updating a shared MutableState and running action,
 * with kind choosing the rule. Kind 0 opens a date picker bottom sheet. It reads a FragmentScope
 * from action() and a string from the state, and passes a setter for that state to the listener.
 * Kind 2 toggles the boolean state, then runs action. Kinds 1 through 10 share a single focus-loss
 * rule, and the else branch keeps a flag that is never cleared.
 */
package app.attachment2

import androidx.compose.runtime.MutableState
import app.compose.state.BooleanState
import app.compose.state.FocusState
import app.delegates.DatePickerListener
import app.navigation2.BottomSheetNavigator
import app.providers.FragmentScope
import app.ui.compose.StateSetterLambda

class BooleanStateAction(
    @JvmField val action: () -> Any?,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Here action is called for its result, which must be a FragmentScope. State must
                // hold a String, or the casts throw.
                val fragmentScope = action() as FragmentScope
                val taid_Component = state.value as String
                // The listener gets a StateSetterLambda over the same state, so a picked date can
                // be written back into it.
                BottomSheetNavigator.show(fragmentScope.fragmentManager, tag = "MaterialDatePicker", listener = DatePickerListener(fragmentScope, taid_Component, StateSetterLambda(state, 22), 7))
            }

            // Runs the action when focus is lost while the flag is set, then mirrors the focus into the flag.
            1 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                // The action runs only on a focus-to-blur edge. With state true and focus false,
                // action runs and state becomes false. With state false and focus false, nothing
                // runs.
                if (!focus.value) {
                    // State must already hold a Boolean. A null or non-Boolean value throws here.
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            2 -> {
                // The toggle happens before action runs, so action sees the new value. p1 is
                // ignored.
                state.value = !(state.value as Boolean)
                action()
            }

            // Kinds 3 through 10 apply exactly the same rule as kind 1, differing only in local
            // names.
            3 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            4 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            5 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            6 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            7 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            8 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            9 -> {
                val focusState = p1 as FocusState
                val boolState = focusState as BooleanState
                val focused = boolState.value
                if (!focused) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = boolState.value
            }

            10 -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                state.value = focus.value
            }

            // Latches the flag once focused; runs the action when focus is lost while latched.
            else -> {
                val focusState = p1 as FocusState
                val focus = focusState as BooleanState
                if (focus.value) {
                    // State is set to true but never set back to false here. After the first
                    // focus, every later blur runs action again.
                    state.value = true
                }
                if (!focus.value) {
                    if (state.value as Boolean) {
                        action()
                    }
                }
                // The return skips the mirroring that other branches do, so state keeps the
                // latched value.
                return
            }
        }
    }

}
