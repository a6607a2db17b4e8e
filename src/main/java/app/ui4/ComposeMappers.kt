/*
 * Maps failures and responses into UI and domain models, and draws an icon inside a themed
 * surface. ComposeMappers declares three suspend entry points: one that loads, one that handles a
 * Uri and one that handles a Uri with an input event, all returning untyped results.
 */
package app.ui4

import android.net.Uri
import android.view.InputEvent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.fenlelia.spark.components.icons.IconSize
import app.icons.Icon
import app.icons.SparkIcon
import app.iconsurface.IconSurfaceDefaults
import app.parcel.model.CancellationItem2
import app.parcel.model.CancellationPartner2
import app.parcel.model.CancellationReason
import app.parcel.model.CancellationReasonsData
import app.result.FailureResult
import app.result.HttpError
import com.fenlelia.spark.components.surface.Surface
import app.theme.ElevationDefaults
import app.theme.LocalShapes
import app.theme.contentColorFor
import core.PriceState
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse

abstract class ComposeMappers {
    abstract suspend fun load(): Any?
    abstract suspend fun handleUri(uri: Uri): Any?
    abstract suspend fun handleUriEvent(uri: Uri, event: InputEvent): Any?
}

@Composable
fun IconSurface(
    sparkIcon: SparkIcon,
    modifier: Modifier = Modifier,
    shape: Shape = LocalShapes.current.full,
    color: Color,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = ElevationDefaults.surface,
    iconSize: Dp = IconSize.Small.size,
    padding: Dp = IconSurfaceDefaults.padding,
) {
    // The default surface size is appended after the caller's modifier, while iconSize and padding
    // go only to the inner icon.
    Surface(modifier.size(IconSurfaceDefaults.size), shape, color, contentColor, elevation) {
        Icon(sparkIcon, iconSize, padding)
    }
}

fun FailureResult.toErrorState(): PriceState {
    if (this is HttpError) {
        // Only these five HTTP codes get their own state; for example 402 or 500 falls to Unknown,
        // as does any failure that is not an HttpError.
        return when (code) {
            400 -> PriceState.BadRequest
            401 -> PriceState.Unauthorized
            404 -> PriceState.NotFound
            409 -> PriceState.Conflict
            503 -> PriceState.ServiceUnavailable
            else -> PriceState.Unknown
        }
    }
    return PriceState.Unknown
}

fun CancellationReasonsResponse.toCancellationReasons(): CancellationReasonsData {
    val item = this.item?.let {
        val id = it.id
        val type = it.type
        // Item and partner are kept only when both id and type are present, so an id without a
        // type yields a null item.
        if (id != null && type != null) CancellationItem2(id, type) else null
    }
    val partner = this.partner?.let {
        val id = it.id
        val type = it.type
        if (id != null && type != null) CancellationPartner2(id, type) else null
    }
    // Reasons map one to one and keep their order.
    val reasons = this.reasons.map { CancellationReason(it.slug, it.label, it.nextModal) }
    return CancellationReasonsData(reasons, item, partner)
}
