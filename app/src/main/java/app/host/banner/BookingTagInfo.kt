/*
 * Pairs a TextResource with an IntentTone; equality compares both values.
 */
package app.host.banner

import app.tags.IntentTone
import fr.ixvator.common.android.TextResource

internal data class BookingTagInfo(
    val textResource: TextResource,
    val tagIntent: IntentTone
)
