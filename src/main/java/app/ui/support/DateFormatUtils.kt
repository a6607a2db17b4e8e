/*
 * Small helpers for the support screens. One composable draws a section header in the support
 * tone. A formatter picks a date pattern from a flag bit, and an extension maps each error
 * category to its challenge marker. The three pieces share no state and can be called in any
 * order.
 */
package app.ui.support

import account.ChallengeMarker
import account.NetworkChallengeMarker
import account.ServerChallengeMarker
import account.repository.entities.ErrorCategory
import account.repository.entities.ErrorCategoryNetwork
import account.repository.entities.ErrorCategoryServer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fenlelio.IconProvider
import app.tags.IntentTone
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun SupportSectionHeader(modifier: Modifier = Modifier) {
    IconProvider.SectionHeader(
        text = stringResource(2132083942),
        modifier = modifier,
        tone = IntentTone.Support
    )
}

// Bit 0 of [flags] selects the day-first pattern; otherwise the ISO order is used.
fun formatDate(flags: Int, date: Date): String {
    // `and` binds tighter than `!=`, so this tests (flags and 1) != 0. For example, flags = 3
    // gives "dd/MM/yyyy", while flags = 2 gives "yyyy-MM-dd".
    val pattern = if (flags and 1 != 0) "dd/MM/yyyy" else "yyyy-MM-dd"
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads. Output follows the device's default locale and time zone.
    return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/**
 * The `when` has no else branch, so it compiles only while these two subtypes cover ErrorCategory.
 * A new subtype needs its own branch here.
 */
fun ErrorCategory.toChallengeMarker(): ChallengeMarker =
    when (this) {
        is ErrorCategoryNetwork -> NetworkChallengeMarker
        is ErrorCategoryServer -> ServerChallengeMarker
    }
