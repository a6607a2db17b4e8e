/*
 * Keeps a lazily created shared page text iterator, turns a subtitle's events into timed cue
 * segments for a consumer, and maps a server error string to an error code. emitSegmentsForRange
 * finds where the requested start time falls and emits a cut segment if the start lands inside
 * one. It then has emitSegment emit each later segment and, if asked, wraps around to the earlier
 * ones.
 */
package app.ui.support

import android.graphics.Rect
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.media3.common.C
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import pubsponsoredform.PubPelveViaErrorCode

fun getInstance(): AccessibilityIterators.PageTextSegmentIterator {
    // The instance is created on the first call and kept in the static field e, so later calls get
    // the same object.
    if (AccessibilityIterators.PageTextSegmentIterator.e == null) {
        val iterator = AccessibilityIterators.PageTextSegmentIterator()
        Rect()
        AccessibilityIterators.PageTextSegmentIterator.e = iterator
    }
    return AccessibilityIterators.PageTextSegmentIterator.e as AccessibilityIterators.PageTextSegmentIterator
}

fun Subtitle.emitSegment(index: Int, consumer: Consumer<CuesWithTiming>) {
    // A segment runs from its event time to the next event time. For example, event times 0, 1000
    // and 3000 give index 1 a start of 1000 and a length of 2000. Empty cue lists and lengths of
    // zero or less are skipped. At the last index, non-empty cues throw IllegalStateException
    // because there is no end time.
    val segmentStartOffset = getEventTime(index)
    val text = getCues(segmentStartOffset)
    if (text.isEmpty()) return

    if (index == eventTimeCount - 1) {
        throw IllegalStateException()
    }
    val segmentEndOffset = getEventTime(index + 1)
    val segmentLength = segmentEndOffset - getEventTime(index)
    if (segmentLength <= 0) return

    val segment = CuesWithTiming(
        text,
        segmentStartOffset,
        segmentLength,
    )
    consumer.accept(segment)
}

fun Subtitle.emitSegmentsForRange(window: SubtitleParser.OutputOptions, consumer: Consumer<CuesWithTiming>) {
    val searchOffset = window.startTimeUs
    val startIndex: Int = when (searchOffset) {
        C.TIME_UNSET -> 0

        else -> {
            // A result of -1 from getNextEventTimeIndex maps to eventTimeCount. Stepping back one
            // place takes in an event that falls exactly on the start. With events 0, 1000 and
            // 3000, a start of 1000 gives index 1 and a start of 2000 gives index 2.
            var idx = getNextEventTimeIndex(searchOffset)
            if (idx == -1) {
                idx = eventTimeCount
            }
            if (idx > 0 && getEventTime(idx - 1) == searchOffset) {
                idx--
            }
            idx
        }
    }

    // Cues already active at the start time are emitted first, cut to the next event.
    val emittedPartial = if (searchOffset != C.TIME_UNSET && startIndex < eventTimeCount) {
        val text = getCues(searchOffset)
        val endOffset = getEventTime(startIndex)
        // With a start of 2000, the cues active there are emitted from 2000 to 3000. A start equal
        // to an event time leaves no gap, so nothing is emitted here.
        if (text.isNotEmpty() && window.startTimeUs < endOffset) {
            consumer.accept(CuesWithTiming(text, window.startTimeUs, endOffset - window.startTimeUs))
            true
        } else {
            false
        }
    } else false

    for (index in startIndex until eventTimeCount) {
        emitSegment(index, consumer)
    }

    if (window.outputAllCues) {
        // In the same example maxWrap is 1. Segment 0 is emitted whole, and the segment at 1000 is
        // emitted only up to the start, with a length of 1000. So the two halves of the split
        // segment come first and last.
        val maxWrap = if (emittedPartial) startIndex - 1 else startIndex
        for (index in 0 until maxWrap) {
            emitSegment(index, consumer)
        }
        if (emittedPartial) {
            val text = getCues(searchOffset)
            val segmentStart = getEventTime(maxWrap)
            val segmentLen = searchOffset - getEventTime(maxWrap)

            consumer.accept(
                CuesWithTiming(
                    text,
                    segmentStart,
                    segmentLen,
                )
            )
        }
    }
}

/**
 * Takes the first code in pubPelveViaErrors whose code text appears in the error string, and falls
 * back to GENERIC_ERROR when none matches.
 */
fun JSON_PARSER(error: String): PubPelveViaResponseError {
    return PubPelveViaResponseError(
        pubPelveViaErrors.find { error_message -> error.contains(error_message.code) }
            ?: PubPelveViaErrorCode.GENERIC_ERROR
    )
}

/**
 * The list order sets match priority, because the search stops at the first code found in the
 * text.
 */
private val pubPelveViaErrors = listOf(
    PubPelveViaErrorCode.CAMPAIGN_HAS_ENDED,
    PubPelveViaErrorCode.CAMPAIGN_ID_NOT_FOUND,
    PubPelveViaErrorCode.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA,
    PubPelveViaErrorCode.CAMPAIGN_NOT_STARTED,
    PubPelveViaErrorCode.DATA_REQUIRED_FOR_USER_DATA,
    PubPelveViaErrorCode.INVALID_CAMPAIGN_ID,
    PubPelveViaErrorCode.INVALID_FIRST_NAME_FOR_USER_DATA,
    PubPelveViaErrorCode.INVALID_LAST_NAME_FOR_USER_DATA,
    PubPelveViaErrorCode.INVALID_PHONE_NUMBER_FOR_USER_DATA,
    PubPelveViaErrorCode.INVALID_REQUEST_BODY,
    PubPelveViaErrorCode.INVALID_USER_EMAIL_FOR_USER_DATA,
    PubPelveViaErrorCode.USER_EMAIL_REQUIRED_FOR_USER_DATA,
    PubPelveViaErrorCode.CAMPAIGN_NOT_FOUND,
    PubPelveViaErrorCode.USER_DATA_ALREADY_EXISTS,
    PubPelveViaErrorCode.INTERNAL_SERVER_ERROR,
    PubPelveViaErrorCode.GENERIC_ERROR
)
