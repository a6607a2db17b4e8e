/*
 * A callable content block that draws in two passes chosen by arity. With arity 0 it takes
 * PaddingValues, pads a full-size BoxWithConstraints and invokes a copy of itself with arity 1
 * inside that box. Any other arity reads the box's maxWidth, turns it into a width class, stores
 * that class in the shared contentState and renders MeldeVikContent with it. The scope argument
 * must match the arity, or the cast throws ClassCastException.
 */
package app.meldevik.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.meldevik.calendarstate.CalendarScrollState
import app.meldevik.navigation.MeldeVikNavigator
import fr.ixvator.features.gardalio.states.MeldeVikState

class MeldeVikContentLambda(
  val state: MeldeVikState.Success,
  val onNavigationCallBack: MeldeVikNavigator,
  val onCtaClick: () -> Unit,
  val navOptions: (Any?) -> Unit,
  val contentState: MutableIntState,
  val widthState: State<CalendarScrollState>,
  val arity: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (arity) {
            0 -> {
                val paddingValues = scope as PaddingValues
                BoxWithConstraints(
                    modifier = Modifier.fillMaxSize().padding(paddingValues).padding(Dimens.spacing),
                ) {
                    // The copy gets the same fields with arity 1 and receives the
                    // BoxWithConstraintsScope as its argument, so the else branch can read the
                    // measured constraints.
                    MeldeVikContentLambda(
                        state, onNavigationCallBack, onCtaClick, navOptions, contentState, widthState, 1
                    )(this)
                }
            }
            else -> {
                // Every non-zero arity expects this scope, including arity 1 from the nested call
                // above.
                val boxScope = scope as BoxWithConstraintsScope
                val maxWidth = boxScope.maxWidth
                // 1 for widths from 0 up to (not including) 600dp, 3 above 904dp or outside the
                // covered ranges, 2 otherwise
                var widthClass = 2
                // Widths from 0 up to (not including) 600dp give class 1; negative widths fall to
                // the next test and get class 3.
                if (maxWidth < 600.dp && maxWidth >= 0.dp) {
                    widthClass = 1
                } else if (maxWidth > 904.dp || maxWidth < 600.dp) {
                    widthClass = 3
                }
                // The class is written into the shared MutableIntState and then read back for
                // MeldeVikContent. For example, 400dp gives 1, 720dp matches neither test and
                // keeps 2, and 1000dp gives 3.
                contentState.intValue = widthClass
                MeldeVikContent(
                    state,
                    onNavigationCallBack,
                    contentState.intValue,
                    widthState.value,
                    onCtaClick,
                    navOptions,
                    Modifier.fillMaxSize(),
                )
            }
        }
    }
}
