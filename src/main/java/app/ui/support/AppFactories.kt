/*
 * Small factory and extension helpers: one builds the notification database helper on a fixed file
 * name, one maps each action kind to a source label, and one lazily creates a shared paragraph
 * iterator.
 */
package app.ui.support

import android.content.Context
import app.notification3.NotificationDatabaseHelper
import app.adtypes.ActionKind
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.ui.platform.AccessibilityIterators

fun createPellalixDatabase(
    context: Context,
    ioDispatcher: CoroutineDispatcher
): NotificationDatabaseHelper = NotificationDatabaseHelper(
    context,
    ioDispatcher,
    "PellalixNew.db"
)

fun ActionKind.getSourceLabel(): String = when (this) {
    ActionKind.AD_VIEW -> "adview"
    ActionKind.MESSAGING -> "conversation"
    ActionKind.BUNDLE_CREATION -> "bundle_listing"
}

/**
 * Creates the iterator only on the first call and returns the same stored instance on every later
 * call.
 */
fun AccessibilityIterators.ParagraphTextSegmentIterator.Companion.getInstance(): AccessibilityIterators.ParagraphTextSegmentIterator {
    if (instance == null) {
        instance = AccessibilityIterators.ParagraphTextSegmentIterator()
    }
    return instance as AccessibilityIterators.ParagraphTextSegmentIterator
}
