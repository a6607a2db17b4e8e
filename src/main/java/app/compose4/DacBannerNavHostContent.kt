/*
 * Registers the route "dac7banner/{isHomeScreen}" on the graph builder it is invoked with. It
 * declares one argument named isHomeScreen and attaches composable content built around the
 * captured modifier.
 */
package app.compose4

import F4.C
import F4.O_2
import F4.f_2
import F4.h_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.optimizely.ab.android.shared.a_2
import lg.b

internal class DacBannerNavHostContent(val isHomeScreen: Boolean, val navigationState: Modifier) : (C) -> Unit {
    override fun invoke(navGraphBuilder: C) {
        // Boolean "isHomeScreen" argument whose default value is the captured flag
        val argumentBuilder = a_2(1, false)
        argumentBuilder.t(O_2.l)
        argumentBuilder.s(isHomeScreen)
        val argument = (argumentBuilder.a as h_2).a()
        val arguments = listOf(f_2("isHomeScreen", argument))
        // Branch 0 selects the composable path of SwitchedLambda, with the modifier as its
        // captured value.
        val content = SwitchedLambda(0, navigationState)
        b.e(
            navGraphBuilder,
            "dac7banner/{isHomeScreen}",
            arguments,
            ComposableLambda(content, true, -968121606),
            252,
        )
    }
}
