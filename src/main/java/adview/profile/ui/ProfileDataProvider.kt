/*
 * Acts as a no-argument provider whose result depends on kind, computed from the list it was built
 * with. Kinds 0 to 7 return the list size. Kind 8 wraps the selected format in mutable state. Kind
 * 9 builds a map from transport line names to inline icon content. Any other kind builds one
 * annotated string per transport group, in which iconed lines appear as inline content
 * placeholders whose ids are the line names used as keys in the kind 9 map.
 */
package adview.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import app.transport.TransportsUiModel
import ad.viewmodel.flow.TransportTypeComparator
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import kotlinx.collections.immutable.ImmutableList

/**
 * items is cast element by element according to kind, so a list of the wrong element type throws
 * ClassCastException when invoked.
 */
class ProfileDataProvider(@JvmField val kind: Int, @JvmField val items: ImmutableList<*>) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 7 all return the same value; a list of three items gives 3.
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            4 -> items.size
            5 -> items.size
            6 -> items.size
            7 -> items.size
            // If several formats are selected, the earliest one wins; an empty list makes first()
            // throw NoSuchElementException.
            8 -> {
                // The selected format, or the first one when none is selected
                val selected = items.firstOrNull { (it as FormatSizeUIModel).isSelected } as FormatSizeUIModel?
                mutableStateOf(selected ?: items.first() as FormatSizeUIModel)
            }
            9 -> {
                // Flattens every line of every transport in every group into (name, icon) pairs,
                // dropping lines with no icon.
                val lineIcons = buildList {
                    for (transports in items as Iterable<TransportsUiModel>) {
                        addAll(buildList {
                            for (transport in transports.values) {
                                addAll(transport.lines.mapNotNull { line -> line.icon?.let { icon -> line.name to icon } })
                            }
                        })
                    }
                }
                // Inline icon content keyed by line name
                buildMap {
                    // Lines sharing a name overwrite one another, so the last pair with that name
                    // supplies the icon.
                    for ((name, icon) in lineIcons) {
                        put(
                            name,
                            InlineTextContent(Placeholder(1.5.em, 1.5.em, PlaceholderVerticalAlign.TextCenter)) {
                                Image(painter = painterResource(icon), contentDescription = null)
                            }
                        )
                    }
                }
            }
            else -> {
                // One text per transport group; blank ones are dropped
                (items as Iterable<TransportsUiModel>).map { transports ->
                    buildAnnotatedString {
                        // Every group starts with its name and three spaces, so a group with a
                        // blank name and no transports yields only spaces and is dropped by the
                        // blank filter.
                        append(transports.name)
                        append("   ")
                        // Transports are ordered by TransportTypeComparator before being joined,
                        // with three spaces between consecutive transports.
                        transports.values.sortedWith(TransportTypeComparator()).forEachIndexed { index, transport ->
                            if (index > 0) {
                                append("   ")
                            }
                            val lines = transport.lines
                            val name = transport.name
                            // A transport without an icon is shown as bold text; one with an icon
                            // becomes inline content whose id and alternate text are both its
                            // name.
                            if (transport.icon == null) {
                                pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                                append(name)
                                pop()
                            } else {
                                appendInlineContent(name, name)
                            }
                            append(" ")
                            lines.forEachIndexed { lineIndex, line ->
                                val separator = if (lineIndex <= 0) {
                                    null
                                } else if (line.icon != null) {
                                    if (lines[lineIndex - 1].icon != null) " " else " - "
                                } else {
                                    " - "
                                }
                                if (separator != null) {
                                    append(separator)
                                }
                                val lineName = line.name
                                // Iconed lines use their name as both the inline content id and
                                // the alternate text, matching the keys built for kind 9.
                                if (line.icon == null) {
                                    append(lineName)
                                } else {
                                    appendInlineContent(lineName, lineName)
                                }
                            }
                        }
                    }
                }.filterNot { it.isBlank() }
            }
        }
    }
}
