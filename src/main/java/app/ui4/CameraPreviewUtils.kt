/*
 * Renders a bulleted list of facts from a string-array resource and a headline title, and checks
 * whether a Camera2 camera advertises the backward-compatible capability. The camera check reads
 * REQUEST_AVAILABLE_CAPABILITIES through CameraManagerCompat and turns access failures into
 * CameraX's InitializationException.
 */
package app.ui4

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.os.Build
import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.InitializationException
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent

@Composable
fun ResourceStringList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        val colors = LocalAppColors.current
        // One row per array entry, in resource order; an empty array leaves the column empty.
        val resourceList = stringArrayResource(id = R.array.payment_paiement_security_facts)
        resourceList.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    top = 8.dp,
                    bottom = 8.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // drawCircle defaults to a radius of half the smaller canvas side, centered, so
                // the dot fills the 8dp square.
                Canvas(modifier = Modifier.size(8.dp)) {
                    drawCircle(color = colors.onSurface)
                }
                TextComponent(
                    text = item,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    }
}


@Composable
fun TitleText(modifier: Modifier = Modifier) {
    TextComponent(
        text = stringResource(id = R.string.bed_size_mattress_title),
        style = LocalAppTypography.current.headline1,
        modifier = modifier
    )
}


@Throws(InitializationException::class)
fun isBackwardCompatibleCamera(cameraId: String, cameraManager: CameraManagerCompat): Boolean {
    // Under Robolectric the fingerprint is the literal "robolectric", so tests get true without
    // the camera manager being queried.
    if ("robolectric" == Build.FINGERPRINT) {
        return true
    }
    val capabilities: IntArray? = try {
        val characteristics: CameraCharacteristicsCompat = cameraManager.getCameraCharacteristicsCompat(cameraId)
        characteristics.get(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
        )
    } catch (compatException: CameraAccessExceptionCompat) {
        // Access failures are rethrown as InitializationException wrapping a
        // CameraUnavailableException, matching the @Throws declaration.
        throw InitializationException(CameraUnavailableExceptionHelper.createFrom(compatException))
    }

    // A camera that reports no capabilities array counts as not backward compatible.
    return (capabilities != null && capabilities.any { it == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE })
}
