package app.compose2

import androidx.compose.foundation.MutatePriority
import app.chat.BadgeSheetValue

// Variant 4 runs with user-input priority, all others with the default priority.
suspend fun DispatcherSwitchCoroutine(receiver: BadgeSheetValue, caseIndex: Int) { val dispatcher = when(caseIndex) { 4 -> MutatePriority.UserInput; else -> MutatePriority.Default }; receiver.runWithPriority(dispatcher) }
