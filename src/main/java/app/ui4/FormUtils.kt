/*
 * Formats candidate form data and timeline values and builds CustomTokens trees for numeric
 * ranges. buildPaddedRange makes one branch per value and uses combineNodes to put spaces in
 * front, while buildRange makes each single leaf.
 */
package app.ui4

import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.usecases.quadera.models.CandidateFormData
import app.ui.support.toSystemLocalDateTime
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.ArrayList
import tokens.ChildrenNode
import tokens.CustomRangeToken
import tokens.CustomTokens
import tokens.Node
import tokens.TextNode
import ranges.RangeType

fun List<String>.joinFormDataValues(formData: ArrayList<CandidateFormData>): String {
    // Labels follow the order of the ids; an id with no match or a null label is dropped, and the
    // rest are joined with ", ".
    val labels = mapNotNull { id -> formData.find { it.id == id }?.label }

    return labels.joinToString()
}

/**
 * Builds the token tree of the [from]..[to] range: the values up to [min] get a branch each,
 * the rest of the range one branch, and a [min] beyond [to] adds leading spaces.
 */
fun buildPaddedRange(
    from: Int?,
    to: Int?,
    min: Int?,
    type: RangeType,
    message: String?,
    includeMessage: Boolean
): CustomTokens {
    // With includeMessage both bounds move up by one, and buildRange takes that back while adding
    // a "-" node; a null to means no upper bound.
    val topBase = to?.plus(if (includeMessage) 1 else 0) ?: Int.MAX_VALUE

    var from2 = (from ?: 1) + if (includeMessage) 1 else 0
    val to2 = topBase
    val padding = min ?: 0
    val top = minOf(to2, padding)

    if (from2 >= top) {
        return buildRange(include = includeMessage, type = type, message, from2, to2)
    }
    var range = buildRange(include = includeMessage, type = type, message, from2, from2)
    // Each step puts one space before the tree so far and adds the next value as its sibling.
    // Example: from 1, to 5, min 3 without message gives 3 bare, 2 after one space, 1 after two,
    // plus one branch for 4..5.
    while (from2 < top) {
        from2++
        range = CustomTokens(
            nodes = emptyList(),
            children = listOf(
                buildRange(include = includeMessage, type = type, message, from2, from2),
                listOf(CustomTokens(nodes = listOf(TextNode(" ")), children = emptyList()), range).combineNodes()
            )
        )
    }
    return when {
        // When min exceeds to, every value gets min minus to more spaces; for to 2 and min 4 that
        // is two extra spaces.
        padding > to2 -> listOf(
            CustomTokens(nodes = listOf(TextNode(" ".repeat(padding - to2))), children = emptyList()),
            range
        ).combineNodes()
        padding == to2 -> range
        else -> CustomTokens(
            nodes = emptyList(),
            children = listOf(buildRange(include = includeMessage, type = type, message, padding + 1, to2), range)
        )
    }
}

fun buildRange(
    include: Boolean,
    type: RangeType,
    message: String?,
    from: Int,
    to: Int,
): CustomTokens {
    // check throws IllegalStateException when the shifted upper bound is below 1.
    val valueFrom = if (include) from - 1 else from
    val valueTo = if (include) to - 1 else to

    check(valueTo >= 1)

    return CustomTokens(
        nodes = buildList<Node> {
            if (include) add(TextNode("-"))
            add(
                ChildrenNode(
                    listOf(
                        CustomRangeToken(
                            type = type,
                            message = message,
                            include = include,
                            from = valueFrom,
                            to = valueTo
                        )
                    )
                )
            )
        },
        children = emptyList()
    )
}

/**
 * Returns the time elapsed since this date, in days, hours or minutes.
 */
fun ZonedDateTime.toLastModificationTime(): LastModificationTime {
    // Both sides are local date-times, so this date goes through toSystemLocalDateTime before
    // comparing.
    val nowInstantByZone: LocalDateTime = ZonedDateTime.now().toLocalDateTime()

    val duration: Duration = Duration.between(this.toSystemLocalDateTime(), nowInstantByZone)
    val days = duration.toDays()
    val hours = duration.toHours()
    val minutes = duration.toMinutes()

    // Each duration value is a whole total, so the largest unit above zero wins: 30 hours gives 1
    // day, 90 minutes gives 1 hour, and a future date falls through to a zero or negative minute
    // count.
    return when {
        days > 0 -> LastModificationTime(days, R.string.candidateProfile_timeline_days)
        hours > 0 -> LastModificationTime(hours, R.string.candidateProfile_timeline_hours)
        else -> LastModificationTime(minutes, R.string.candidateProfile_timeline_minutes)
    }
}
