/*
 * Holds Compose building blocks for a listing detail screen and a pull-to-refresh style offset
 * state. EnergyRatingRow picks every title, description and image from the parameter key and lays
 * them out in one column. packFloats stores two floats in one Long bit pattern.
 * rememberAnimatableOffsetState converts the refresh distances from dp to pixels and creates the
 * state once per coroutine scope. It then pushes the latest values into that state after every
 * composition.
 */
package app.ui.compose15

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.decay.AnimatableOffsetState
import app.animation.decay.DecayDefaults
import app.image.ResourceImage
import com.fenlelia.spark.components.text.Text
import app.theme.attrs.LocalAppTypography
import app.theme.attrs.emphasized
import fr.ixvator.core.ad.AdParam

@Composable
internal fun EnergyRatingRow(
    param: AdParam,
    modifier: Modifier
) {
    // Only the keys "ges" and "energy_rate" are supported. Any other key throws
    // IllegalStateException while composing, so callers must filter parameters before showing this
    // row.
    val energyTitle = stringResource(
        when (param.key) {
            "ges" -> R.string.ad_param_energy_rating_ges_title
            "energy_rate" -> R.string.ad_param_energy_rating_energy_rate_title
            else -> throw IllegalStateException()
        }
    )
    val energyDescription = stringResource(
        when (param.key) {
            "ges" -> R.string.ad_param_energy_rating_ges_description
            "energy_rate" -> R.string.ad_param_energy_rating_energy_rate_description
            else -> throw IllegalStateException()
        }
    )

    val score1Drawable =
        when (param.key) {
            "ges" -> R.drawable.ad_param_energy_rating_ges_score_1
            "energy_rate" -> R.drawable.ad_param_energy_rating_energy_rate_score_1
            else -> throw IllegalStateException()
        }
    val score2Description = stringResource(
        when (param.key) {
            "ges" -> R.string.ad_param_energy_rating_ges_score_2_description
            "energy_rate" -> R.string.ad_param_energy_rating_energy_rate_score_2_description
            else -> throw IllegalStateException()
        }
    )
    val score2Drawable =
        when (param.key) {
            "ges" -> R.drawable.ad_param_energy_rating_ges_score_2
            "energy_rate" -> R.drawable.ad_param_energy_rating_energy_rate_score_2
            else -> throw IllegalStateException()
        }
    val score2Value = stringResource(
        when (param.key) {
            "ges" -> R.string.ad_param_energy_rating_ges_score_2_value
            "energy_rate" -> R.string.ad_param_energy_rating_energy_rate_score_2_value
            else -> throw IllegalStateException()
        }
    )
    val configuration = LocalConfiguration.current
    // Images are 16:9 in landscape and square otherwise. For example, a 360dp wide portrait screen
    // gives a 360 by 360dp box.
    val aspectRatio = when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> 16f / 9f
        else -> 1f
    }
    Column(
        modifier = modifier.padding(bottom = 16.dp)
    ) {
        Text(
            text = energyTitle,
            modifier = Modifier.padding(bottom = 16.dp),
            style = LocalAppTypography.current.title
        )

        Text(
            text = energyDescription,
            style = LocalAppTypography.current.body.emphasized()
        )

        // Vertical padding comes after aspectRatio, so it is taken from inside the sized box. In
        // the 360dp example the drawable gets 360 by 328dp.
        ResourceImage(
            drawableRes = score1Drawable,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .padding(vertical = 16.dp)
        )

        Text(
            text = score2Description,
            style = LocalAppTypography.current.body.emphasized()
        )

        ResourceImage(
            drawableRes = score2Drawable,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio)
                .padding(vertical = 16.dp)
        )

        Text(
            text = score2Value,
            style = LocalAppTypography.current.body
        )
    }
}

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    // firstBits needs no mask, because shifting left by 32 drops its sign-extended upper half.
    val firstBits = first.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. A negative second value such as -1f would
    // otherwise fill the upper 32 bits with ones and overwrite first.
    return (second.toRawBits().toLong() and 0xFFFFFFFFL) or (firstBits shl 32)
}

@Composable
fun rememberAnimatableOffsetState(
    refreshing: Boolean,
    onRefresh: () -> Unit
): AnimatableOffsetState {
    val refreshThreshold = DecayDefaults.RefreshThreshold
    val refreshingOffset = DecayDefaults.RefreshingOffset
    // This check runs on every composition, and a zero or negative threshold fails fast with
    // IllegalArgumentException.
    require(refreshThreshold > 0.dp) { "The refresh trigger must be greater than zero!" }

    val scope = rememberCoroutineScope()
    // Wrapping the callback lets the long-lived state always call the newest onRefresh without
    // being recreated.
    val onRefreshState = rememberUpdatedState(onRefresh)

    val thresholdPx: Float
    val refreshingOffsetPx: Float
    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }

    // The state is keyed only on scope, so the pixel values passed here are just the first ones.
    // Later changes arrive through the SideEffect below.
    val state = remember(scope) {
        AnimatableOffsetState(scope, onRefreshState, refreshingOffsetPx, thresholdPx)
    }

    // Runs after each successful composition and keeps refreshing, threshold and offset in sync,
    // for example after a density change alters the pixel values.
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(refreshingOffsetPx)
    }

    return state
}
