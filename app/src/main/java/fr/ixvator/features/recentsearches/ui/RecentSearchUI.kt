/*
 * Holds the two text lines that a RecentSearch row displays.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.compose.ui.text.AnnotatedString

data class RecentSearchUI(
    val firstLine: AnnotatedString,
    val secondLine: String,
)
