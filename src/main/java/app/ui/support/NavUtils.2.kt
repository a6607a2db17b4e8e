/*
 * Small helpers for the UI layer: a lazily created shared character iterator, an info-level log
 * under the NavController tag, a blank-to-null string conversion and a mapping from MessageStatus
 * to MessageState2.
 */
package app.ui.support

import android.util.Log
import androidx.compose.ui.platform.AccessibilityIterators
import app.entity.MessageStatus
import app.chat2.MessageState2
import java.text.BreakIterator
import java.util.Locale

/**
 * The iterator is created only on the first call, so any later call returns that same instance and
 * ignores the locale it passes.
 */
fun getCharacterIterator(locale: Locale): AccessibilityIterators.CharacterTextSegmentIterator {
    if (AccessibilityIterators.CharacterTextSegmentIterator.e == null) {
        val iterator = AccessibilityIterators.CharacterTextSegmentIterator()
        val breakIterator = BreakIterator.getCharacterInstance(locale)
        iterator.d = breakIterator
        AccessibilityIterators.CharacterTextSegmentIterator.e = iterator
    }
    return AccessibilityIterators.CharacterTextSegmentIterator.e as AccessibilityIterators.CharacterTextSegmentIterator
}

fun logNavMessage(message: String) {
    Log.i("NavController", message)
}

/**
 * Whitespace-only text counts as blank, so "  " becomes null just like null itself.
 */
fun String?.nullIfBlank(): String? =
    if (this == null || isBlank()) null else this

fun mapStatus(status: MessageStatus) = when (status) {
    MessageStatus.FAILED -> MessageState2.FAILED
    MessageStatus.CREATED -> MessageState2.CREATED
    MessageStatus.COMPLETED -> MessageState2.COMPLETED
    MessageStatus.READ -> MessageState2.READ
}
