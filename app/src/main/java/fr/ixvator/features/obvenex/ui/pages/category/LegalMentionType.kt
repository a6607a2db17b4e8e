/*
 * Separates a legal mention kept in the app from one given by an external URL.
 */
package fr.ixvator.features.obvenex.ui.pages.category

sealed class LegalMentionType {
    data object InApp : LegalMentionType()
    data class ExternalUrl(val url: String) : LegalMentionType()
}
