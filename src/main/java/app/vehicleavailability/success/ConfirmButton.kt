/*
 * Builds a confirm button that calls onConfirmClick when clicked. It also passes onConfirmClick
 * into a remembered composable lambda, and the top-level confirmButtonLambda, created once, as the
 * last argument.
 */
package app.vehicleavailability.success

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

val confirmButtonLambda = composableLambdaInstance(1147475091, false, oK.a_2(9))

@Composable
fun confirmButton(onConfirmClick: () -> Unit, modifier: Modifier = Modifier) {
    Ja.e_2.e(onConfirmClick, modifier, null, null, null, rememberComposableLambda(-1766578995, true, gE.g_2(28, onConfirmClick)), null, null, null, false, confirmButtonLambda)
}
