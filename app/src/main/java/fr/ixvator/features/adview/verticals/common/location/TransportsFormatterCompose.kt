/*
 * Builds a Compose styled string that lists nearby transports: each group's name, then its
 * transport types in the order Metro, RER, Train, Tram, each followed by its lines. A blank line
 * separates groups, and three spaces separate transport types. A transport or line with an icon
 * becomes inline content whose id is its name, so the Text that shows the result must supply
 * inline content for those ids. Items without an icon appear as plain text, and transport names
 * are also bold.
 */
package fr.ixvator.features.adview.verticals.common.location

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import fr.ixvator.libraries.pointofinterest.ui.LineUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportUiModel
import fr.ixvator.libraries.pointofinterest.ui.TransportsUiModel

internal object TransportsFormatterCompose {

    fun List<TransportsUiModel>.format(): AnnotatedString = buildAnnotatedString {
        append(this@format)
    }

    @VisibleForTesting
    fun AnnotatedString.Builder.append(models: List<TransportsUiModel>) {
        // The separator goes before every group except the first, so no blank lines trail, and an
        // empty list gives an empty string.
        models.forEachIndexed { index, transport ->
            if (index > 0) newLines()
            appendTransportsUiModel(transport)
        }
    }

    fun AnnotatedString.Builder.newLines(): AnnotatedString.Builder {
        append("\n\n")
        return this
    }

    @VisibleForTesting
    fun AnnotatedString.Builder.appendTransportsUiModel(transports: TransportsUiModel) {
        append(transports.name)
        bigSpace()
        // sortedBy is stable, so transports of the same type keep their input order.
        transports.values
            .sortedBy { it.type.order() }
            .forEachIndexed { index, transport ->
                if (index > 0) bigSpace()
                appendTransportUiModel(transport)
            }
    }

    fun AnnotatedString.Builder.bigSpace(): AnnotatedString.Builder {
        append("   ")
        return this
    }

    /**
     * This when has no else, so a new type will not compile until it gets a rank here.
     */
    fun TransportUiModel.Type.order(): Int {
        return when (this) {
            TransportUiModel.Type.Metro -> 0
            TransportUiModel.Type.Rer -> 1
            TransportUiModel.Type.Train -> 2
            TransportUiModel.Type.Tram -> 3
        }
    }

    @VisibleForTesting
    fun AnnotatedString.Builder.appendTransportUiModel(transport: TransportUiModel) {
        when (transport.icon) {
            null -> bold {
                append(transport.name)
            }

            else -> icon(transport.name)
        }
        space()
        transport.lines.forEachIndexed { index, line ->
            // Two consecutive icons are separated by a space, anything else by a dash
            val separator = when {
                index <= 0 -> null
                line.icon != null && transport.lines[index - 1].icon != null -> " "
                else -> " - "
            }
            if (separator != null) {
                append(separator)
            }
            appendLineUiModel(line)
        }
    }

    fun AnnotatedString.Builder.space(): AnnotatedString.Builder {
        append(" ")
        return this
    }

    fun AnnotatedString.Builder.bold(
        builderAction: (AnnotatedString.Builder).() -> Unit
    ): AnnotatedString.Builder {
        return inSpans(SpanStyle(fontWeight = FontWeight.Bold), builderAction)
    }

    fun AnnotatedString.Builder.icon(inlineId: String): AnnotatedString.Builder {
        return inSpans(inlineId)
    }

    fun AnnotatedString.Builder.appendLineUiModel(line: LineUiModel) {
        when (line.icon) {
            null -> append(line.name)
            else -> icon(line.name)
        }
    }

    fun AnnotatedString.Builder.inSpans(
        any: SpanStyle,
        builderAction: (AnnotatedString.Builder).() -> Unit
    ): AnnotatedString.Builder {
        // pop ends only the style pushed just before, so text appended after the block is not
        // bold.
        pushStyle(any)
        builderAction()
        pop()
        return this
    }

    fun AnnotatedString.Builder.inSpans(inlineId: String): AnnotatedString.Builder {
        // The id is also the alternate text, which appears when the Text has no inline content for
        // that id and is used by accessibility.
        appendInlineContent(inlineId, inlineId)
        return this
    }
}
