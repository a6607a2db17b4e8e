/*
 * Gathers unrelated UI and camera helpers that share no state. AdViewContent builds its view model
 * through an assisted Hilt factory fed with the given store and hands the collected state plus an
 * event callback to WarrantyContent. MeldeVikDay paints one calendar day cell whose border lines
 * come from drawBorder, selectCameraId turns a CameraX lens choice into a Camera2 id, and
 * statusColor maps each Status to a capsule color.
 */
package app.ui4

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.CameraSelector
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel

/**
 * The factory callback runs only when Hilt first creates the view model, so a different store
 * passed on a later recomposition does not reach an existing instance.
 */
@Composable
fun AdViewContent(
    adViewDynamicStore: AdViewDynamicStore,
    modifier: Modifier = Modifier,
    warrantyViewModel: WarrantyViewModel = hiltViewModel<WarrantyViewModel, WarrantyViewModel.Factory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) }
    ),
) {
    // Until the flow emits, the state is WarrantyState.Loading.
    val state = warrantyViewModel.warrantyState.collectAsState(WarrantyState.Loading).value
    WarrantyContent(
        state = state,
        onEvent = { event -> warrantyViewModel.onEvent(event) },
        modifier = modifier,
    )
}

@Composable
fun MeldeVikDay(
    model: MeldeVikDayUIModel,
    modifier: Modifier,
    borders: MeldeVikDayBorders,
    colors: MeldeVikColors,
    onClick: (MeldeVikDayUIModel) -> Unit
) {
    // Checks run in order, so a day with any price type other than UNSELECTED gets bookingApproved
    // even when it is PAST; only unpriced past days get past, and every other day falls back to
    // imported.
    val capsuleColor = when {
        model.priceType != DayPriceType.UNSELECTED -> colors.capsules.bookingApproved
        model.status == DayStatus.PAST -> colors.capsules.past
        else -> colors.capsules.imported
    }
    val isEnabled = !model.disabled

    Box(
        modifier = modifier
            .background(capsuleColor, RectangleShape)
            .drawBehind {
                // Lines are drawn after the background fill and before the cell content, so they
                // sit over the capsule color but under MeldeVikDayContent.
                borders.lines.forEach { line ->
                    drawBorder(line, colors.borders, isEnabled, model.selected)
                }
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = model.enabled,
                onClick = { onClick(model) }
            )
            .semantics { contentDescription = model.contentDescription }
     ) {
        MeldeVikDayContent(model, colors)
    }
}

/**
 * Returns null when no lens is chosen or when ids "0" and "1" are not both listed. With both
 * present, a back request returns "1" only if camera "0" reports LENS_FACING_BACK, and a front
 * request returns "0" only if camera "1" reports LENS_FACING_FRONT. Every other case is null, and
 * a missing LENS_FACING entry fails the !! with a NullPointerException.
 */
@Throws(CameraAccessExceptionCompat::class)
fun selectCameraId(
    cameraManager: CameraManagerCompat,
    cameraSelected: Int?,
    availableCameraIds: List<String>
): String? {
    cameraSelected ?: return null

    if (availableCameraIds.contains("0") && availableCameraIds.contains("1")) {
        if (cameraSelected == CameraSelector.LENS_FACING_BACK) {
            val facing0 = cameraManager.getCameraCharacteristicsCompat("0").get(CameraCharacteristics.LENS_FACING)!!
            if (facing0 == CameraCharacteristics.LENS_FACING_BACK) {
                return "1"
            }
        } else if (cameraSelected == CameraSelector.LENS_FACING_FRONT
            && cameraManager.getCameraCharacteristicsCompat("1").get(CameraCharacteristics.LENS_FACING)!! == CameraCharacteristics.LENS_FACING_FRONT) {
            return "0"
        }
    }

    // If we didn't find a match, return null
    return null
}

/**
 * Stroke width is 1dp for enabled days and 0.5dp otherwise, converted with the draw scope density:
 * at density 2 that is 2px versus 1px.
 */
fun DrawScope.drawBorder(
    line: DayBorderLine,
    colors: MeldeVikDayColorsSet,
    enabled: Boolean,
    selected: Boolean
) {
    val borderColor = if (selected) colors.selected else colors.standard
    val borderThicknessPx = 1.dp.takeIf { enabled } ?: 0.5.dp
    drawLine(
        color = borderColor,
        start = line.start,
        end = line.end,
        strokeWidth = borderThicknessPx.toPx()
    )
}

/**
 * The when is the expression body, so it must cover every Status constant, and adding one breaks
 * compilation until a branch is added.
 */
fun statusColor(status: Status, colors: MeldeVikCapsuleColorSet) =
    when (status) {
        Status.BOOKING_APPROVED -> colors.bookingApproved
        Status.BOOKING_WAITING_ACTION -> colors.bookingWaiting
        Status.ERROR -> colors.error
        Status.IMPORTED -> colors.imported
        Status.PAST -> colors.past
    }
