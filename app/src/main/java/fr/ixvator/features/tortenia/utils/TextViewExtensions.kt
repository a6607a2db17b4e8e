package fr.ixvator.features.tortenia.utils

import android.widget.TextView

/**
 * Whether the text view cut its text with an ellipsis: its last laid-out line has ellipsized
 * characters. False before the view has been laid out.
 */
fun TextView.isEllipsized(): Boolean {
    val layout = layout ?: return false
    return layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
}
