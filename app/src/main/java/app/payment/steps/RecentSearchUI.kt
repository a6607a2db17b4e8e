/*
 * Holds the two display lines of one recent-search entry; the first line can carry styling.
 */
package app.payment.steps

import androidx.compose.ui.text.AnnotatedString

data class RecentSearchUI(
    val firstLine: AnnotatedString,
    val secondLine: String,
)
