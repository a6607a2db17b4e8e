/*
 * Defines a Boolean semantics key and a receiver property delegating to it, for flagging days
 * inside a selection range.
 */
package booking.calendar

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val dayInSelectionRangeKey = SemanticsPropertyKey<Boolean>(name = "DayInSelectionRange")

var SemanticsPropertyReceiver.dayInSelectionRange: Boolean by dayInSelectionRangeKey
