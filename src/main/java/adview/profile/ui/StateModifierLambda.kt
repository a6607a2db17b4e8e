/*
 * Maps a variant number to one of several single-argument functions that read a Compose State and
 * apply its value to the receiver. Some variants return a value built from the state, such as a
 * ContentTransform or an IntOffset, while others set something on the receiver and return Unit.
 * The receiver and the state value must have the types the chosen variant casts to, or invoke
 * throws ClassCastException.
 */
package adview.profile.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.appsdata.SwitchLambda
import app.telmerex.state.ContactFormSuccessState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.functions.Function1

class StateModifierLambda(
    val state: State<Any?>,
    val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any {
        return when (variant) {
            0 -> {
                receiver as AnimatedContentTransitionScope<*>
                val entering: EnterTransition
                val exiting: ExitTransition

                // A success state gets an entering transition built with an 800 ms tween, and any
                // other state gets a different one. The exiting transition is built the same way
                // in both branches.
                if (state.value is ContactFormSuccessState) {
                    entering = a0.L.k(
                        tween(800),
                        SwitchLambda(21),
                    )
                    exiting = a0.L.f(null, 3)
                } else {
                    entering = a0.L.e(null, 0.0f, 3)
                    exiting = a0.L.f(null, 3)
                }
                return ContentTransform(entering, exiting)
            }

            1, 2, 3, 8 -> {
                // These variants ignore the density and return the state's offset unchanged.
                receiver as Density
                return state.value as IntOffset
            }

            4, 9, 10 -> {
                receiver as f1.Q_2
                val scale = state.value as Number
                receiver.a(scale.toFloat())
                Unit
            }

            5, 6 -> {
                val density = receiver as Density
                val dp = state.value as Dp
                // toPx gives a float that toInt truncates, so 10.7 px becomes 10, whereas variant
                // 12 rounds it to 11.
                IntOffset(with(density) { dp.toPx() }.toInt(), 0)
            }

            7 -> {
                val density = receiver as Density
                val offsetX = state.value as Number
                // The vertical offset is always minus 2 dp, and offsetX is cut to a whole dp, so
                // 3.9 becomes 3 dp.
                return IntOffset(
                    with(density) { offsetX.toInt().dp.roundToPx() },
                    with(density) { (-2).dp.roundToPx() },
                )
            }

            11 -> {
                receiver as f1.Q_2
                // Works like variants 4, 9 and 10 but doubles the value, so 0.5 is passed as 1.0.
                receiver.a((state.value as Number).toFloat() * 2.0f)
                Unit
            }

            12 -> {
                val density = receiver as Density
                val dp = state.value as Dp
                return IntOffset(with(density) { dp.roundToPx() }, 0)
            }

            13 -> {
                receiver as CameraPositionState
                // Each call moves the camera to the state's coordinates at zoom 17 and replaces
                // its current position.
                receiver.position = CameraPosition.fromLatLngZoom(state.value as LatLng, 17.0f)
                Unit
            }

            else -> {
                // Any unlisted variant, including a negative one, behaves like variant 13.
                receiver as CameraPositionState
                receiver.position = CameraPosition.fromLatLngZoom(state.value as LatLng, 17.0f)
                Unit
            }
        }
    }
}
