/*
 * Sets the package-wide legal mention type to the in-app variant as one internal constant.
 */
package fr.ixvator.features.obvenex.ui.views.screen.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.LegalMentionType

internal val legalMentionsType = LegalMentionType.InApp
