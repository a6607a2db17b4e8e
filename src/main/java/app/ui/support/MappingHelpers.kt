/*
 * Collects three unrelated helpers: a composable that builds a start-side vertical chart axis, a
 * mapper from a message attachment to its storage entity, and a mapper from a failure result to a
 * denial reason. They share no state. The two mappers are plain conversions, and the axis relies
 * on Compose remember to keep one instance across recompositions.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat2.MessageAttachment
import app.denial.DeniedReason
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError
import app.result.UnknownError
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import java.net.HttpURLConnection

/**
 * Start-positioned vertical axis with outside labels centred on their values.
 */
@Composable
fun rememberStartAxis(
    line: LineComponent? = rememberAxisLineComponent(),
    valueFormatter: ValueFormatter = ValueFormatter.decimal(),
    guideline: LineComponent? = rememberAxisGuidelineComponent(),
    itemPlacer: VerticalAxisItemPlacer = remember { VerticalAxisItemPlacer(ItemPlacerStrategy(DefaultSteps, 0)) }
): VerticalAxis {
    val label = rememberAxisLabelComponent()
    val horizontalLabelPosition = HorizontalLabelPosition.Outside
    val verticalLabelPosition = VerticalLabelPosition.Center
    // No ticks are drawn on this axis
    val tick: LineComponent? = null
    val size = autoAxisSize()
    // Keyed on every constructor argument, so the axis is rebuilt only when one of them changes
    // and is otherwise reused between recompositions.
    return remember(
        line, label, horizontalLabelPosition, verticalLabelPosition, valueFormatter, tick, guideline, itemPlacer, size
    ) {
        VerticalAxis(
            AxisPosition.Start,
            line,
            label,
            horizontalLabelPosition,
            verticalLabelPosition,
            valueFormatter,
            tick,
            guideline,
            itemPlacer,
            size
        )
    }
}

internal fun MessageAttachment.toAttachmentEntity(
    messageId: Long
): AttachmentEntity {
    // Only messageId comes from the caller; the other fields are copied one to one from the
    // attachment.
    return AttachmentEntity(
        id = id,
        messageId = messageId,
        remotePath = remotePath,
        contentType = contentType,
        localPath = localPath
    )
}

internal fun FailureResult.toErrorState(): DeniedReason {
    // Only HTTP 401 and 422 produce a reason that carries the code in its text, so 401 gives
    // Unauthorized("HTTP code: 401"). Every other status, parsing failures and unknown failures
    // give NoDeniedReason, and IO failures and timeouts both map to Network.
    return when (this) {
        is HttpError -> when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> DeniedReason.Unauthorized("HTTP code: $code")
            422 -> DeniedReason.Denied("HTTP code: $code")
            else -> DeniedReason.NoDeniedReason
        }

        is IoError -> DeniedReason.Network

        is ParsingError -> DeniedReason.NoDeniedReason

        is TimeoutError -> DeniedReason.Network

        is UnknownError -> DeniedReason.NoDeniedReason
    }
}
