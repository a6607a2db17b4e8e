/*
 * Small UI and decoding helpers: a progress indicator, an icon centred on an overlay-colored box,
 * a mapping from failure results to item detail values, and zig-zag integer decoding.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

object UiHelpers2 {

    @Composable
    fun showScrim(modifier: Modifier = Modifier) {
        ProgressIndicatorWrapper(
            modifier = ModifierWeightHelper.withFraction(modifier.fillMaxWidth(), 0.3f)
        )
    }

    @Composable
    fun showLabelRow(modifier: Modifier, iconModifier: Modifier) {
        val borderColor = LocalThemeColors.current.overlay
        Box(
            modifier = modifier.background(borderColor, RectangleShape)
        ) {
            Image(
                painter = painterResource(2131231877),
                contentDescription = stringResource(2132089733),
                modifier = iconModifier.align(Alignment.Center)
            )
        }
    }

    /**
     * Only an HttpError with code 401, 404 or 409 gets a specific value; any other code or failure
     * type maps to ItemDetailFallback.
     */
    fun FailureResult.toFailureReason(): ItemDetail =
        when (this) {
            is HttpError -> {
                when (code) {
                    HTTP_UNAUTHORIZED -> ItemDetailUnauthorized
                    HTTP_NOT_FOUND -> ItemDetailNotFound
                    HTTP_CONFLICT -> ItemDetailConflict
                    else -> ItemDetailFallback
                }
            }
            else -> ItemDetailFallback
        }

    /**
     * Undoes zig-zag encoding: even inputs give non-negative results and odd inputs give negative
     * ones, so 4 gives 2, and 3 gives 1 xor -1 = -2.
     */
    fun decodeZigZag(value: Int): Int {
        return value ushr 1 xor (-(value and 1))
    }

    /**
     * Does the same decoding on 64 bits; ushr keeps the sign bit from spreading.
     */
    fun decodeZigZagLong(value: Long): Long {
        return value ushr 1 xor (-(value and 1L))
    }
}
