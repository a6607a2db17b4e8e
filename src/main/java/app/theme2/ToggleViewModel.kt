/*
 * Exposes enabled, derived from input.enabledFlow within viewModelScope with false as its starting
 * argument.
 */
package app.theme2

import Qf0.g0_2
import Qf0.o0_2
import Qf0.t_2
import Qf0.y_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prerequisite.ToggleInput

public class ToggleViewModel(
    public val input: ToggleInput
) : ViewModel() {

    public val enabled: g0_2 = t_2.C(input.enabledFlow as y_2, viewModelScope, o0_2.a, false)
}
