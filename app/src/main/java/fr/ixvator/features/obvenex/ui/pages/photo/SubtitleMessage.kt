/*
 * A subtitle is either a string resource ID or a literal text that may be null.
 */
package fr.ixvator.features.obvenex.ui.pages.photo

import androidx.annotation.StringRes

internal sealed interface SubtitleMessage {
    data class ResIdMessage(@StringRes val resId: Int) : SubtitleMessage
    data class StringMessage(val message: String?) : SubtitleMessage
}
