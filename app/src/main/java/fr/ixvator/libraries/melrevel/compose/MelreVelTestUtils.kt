package fr.ixvator.libraries.melrevel.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Indicates whether a calendar day is in a selected date range or not.
 */
val DayInSelectionRangeSemanticKey = SemanticsPropertyKey<Boolean>("DayInSelectionRange")
/**
 * Delegating to the key lets semantics blocks set the flag as a property; tests match on the same
 * key.
 */
var SemanticsPropertyReceiver.dayInSelectionRange by DayInSelectionRangeSemanticKey
