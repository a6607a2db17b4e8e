/*
 * Holds the label resource and click handler for an empty view's button.
 */
package fr.ixvator.features.bookmarks.ui.compose

import androidx.annotation.StringRes

internal class EmptyViewAction(
    @StringRes val actionLabel: Int,
    val onActionClick: () -> Unit,
)
