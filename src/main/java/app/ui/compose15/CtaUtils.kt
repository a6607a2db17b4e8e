/*
 * Holds a promotional call-to-action layout, a four-decimal rounding of the value moduloRemainder
 * reduces two numbers to, and a mapping from HTTP failures to outcomes. The layout stacks an icon,
 * a title and a subtitle at the top, with a full-width button at the bottom. The numeric helpers
 * are plain functions with no shared state.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.result.FailureResult
import app.result.HttpError
import app.result.outcome.OutcomeBase
import app.result.outcome.OutcomeFailure
import app.result.outcome.OutcomeSuccess
import app.ui.button.ContainedTextButton
import app.ui.compose15.IconUiHelper
import app.notificationpreferences.ui.TextComponent
import app.ui.typography.LocalAppTypography
import java.net.HttpURLConnection
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.sign

@Composable
fun CtaButtonWithIcon(modifier: Modifier, onCtaClicked: () -> Unit) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        IconUiHelper.DrawableIcon(
            drawableId = R.drawable.ic_flash_on,
            iconContentDescription = stringResource(id = R.string.boost_ad_info)
        )
        TextComponent(
            text = stringResource(id = R.string.boost_ad_promote_title),
            style = LocalAppTypography.current.subhead,
            modifier = Modifier.padding(top = 24.dp),
            textAlign = TextAlign.Center
        )
        TextComponent(
            text = stringResource(id = R.string.boost_ad_promote_subtitle),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center
        )
        // The weight takes the leftover height and pushes the button down; it only has room to
        // fill when the caller's modifier bounds the column's height.
        Spacer(modifier = Modifier.weight(1f))
        ContainedTextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onCtaClicked,
            text = stringResource(id = R.string.boost_ad_promote_call_to_action)
        )
    }
}

fun roundToFourDecimals(dividend: Double, divisor: Double): Double {
    // Example: (0.3, 0.2) reduces to about 0.09999999999999998, which the steps below round to
    // 0.1.
    val newValue = moduloRemainder(dividend, divisor, 10.0.pow(-5.0))
    val floatValue = 10f.pow(4).toDouble()
    val tmp = floatValue * newValue
    val frac = abs(tmp) % 1
    // Rounds the magnitude half away from zero and then restores the sign: 999.9999999999998 has a
    // fraction of at least 0.5, becomes 1000 and then 0.1; a tmp of -12.5 would give -13.
    return (sign(tmp) *
        if (frac < 0.5) floor(abs(tmp)) else ceil(abs(tmp))) / floatValue
}

/**
 * Keeps the larger value first, then replaces the pair by b and the remainder of a after whole
 * multiples of b, as in Euclid's algorithm; once b is under epsilon, a is the result, so a divisor
 * of 0 returns the dividend unchanged.
 */
fun moduloRemainder(a: Double, b: Double, epsilon: Double): Double =
    when {
        a < b -> moduloRemainder(b, a, epsilon)
        abs(b) < epsilon -> a
        else -> moduloRemainder(b, a - b * floor(a / b), epsilon)
    }

/**
 * Anything that is not an HttpError has a null code and falls to Generic; a 404 is reported as
 * OutcomeSuccess, not as a failure, and codes other than 400, 404 and 409 are Generic.
 */
fun FailureResult.mapHttpError(): OutcomeBase = when ((this as? HttpError)?.status?.code) {
    HttpURLConnection.HTTP_BAD_REQUEST -> OutcomeFailure.BadRequest
    HttpURLConnection.HTTP_NOT_FOUND -> OutcomeSuccess
    HttpURLConnection.HTTP_CONFLICT -> OutcomeFailure.Conflict
    else -> OutcomeFailure.Generic
}
