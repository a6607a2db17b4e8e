/*
 * Holds three helpers: a bounds-clamping extension, a composable that supplies an image painter,
 * and a mapper from financier data to financing info. In rememberAsyncPainter the painter is built
 * first, then it is wrapped with onLoading into the permission result callback. That callback is
 * handed to a RequestPermission launcher, and the painter and launcher are wrapped together into
 * the check-permission lambda. The painter, launcher and that lambda are then passed to
 * DisposableEffect.
 */
package app.ui.compose15

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingInfo
import app.markers.FinancierInfo
import app.geometry.MutableBounds
import app.painter.AsyncImagePainter
import app.painter.Painter
import app.painter.PainterLambda
import app.painter.ReadyState
import app.painter.StaticPainter
import app.ui.compose.AdMapperLambda

// Raises the left and right edges in place to at least the given values.
fun MutableBounds.clampRange(min: Float = left, max: Float = right) {
    // With the default arguments neither edge moves, and right is also only raised, so left=2,
    // right=4 with min=5, max=3 gives left=5, right=4.
    left = left.coerceAtLeast(min)
    right = right.coerceAtLeast(max)
}

@Composable
fun rememberAsyncPainter(
    imageUrl: String?,
    onLoading: (AsyncImagePainter.State) -> Unit = {},
): Painter {
    val isInPreviewMode = LocalInspectionMode.current
    // In preview mode the function returns early with a StaticPainter fixed at ReadyState, so no
    // context lookup, painter or launcher is created.
    if (isInPreviewMode) {
        return StaticPainter(imageUrl, ReadyState)
    }

    val context = LocalContext.current
    // This remember has no keys, so the painter is built once for this call site and a later
    // imageUrl does not replace it.
    val painter = remember {
        AsyncImagePainter(
            context = context,
            data = imageUrl,
            activity = context.findActivity()
        )
    }

    painter.ObservePermissionOnResume()

    // Keyed on painter and onLoading, the result callback is rebuilt only when one of them
    // changes.
    val onResult = remember(painter, onLoading) {
        AdMapperLambda(onLoading, painter)
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = onResult
    )

    val onCheckPermission = remember(painter, launcher) {
        PainterLambda(painter, launcher)
    }

    DisposableEffect(painter, launcher, onCheckPermission)

    return painter
}

internal fun FinancierInfo.toFinancingInfo(): FinancingInfo =
    FinancingInfo(
        legalMentions = legalMentions.text,
        durations = rates.map { duration ->
            FinancingDuration(
                taegRate = duration.taegRate,
                tdRate = duration.tdRate,
                durationInMonths = duration.durationInMonths
            )
        }.sortedBy { it.durationInMonths },
        false,
        processingFees = processingFeesRate
    )
