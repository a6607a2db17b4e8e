/*
 * Summary rows are either a page item tagged with its page name or a header tagged "header" with
 * title, price and cover.
 */
package fr.ixvator.feature.dalrotix.edit.ui.models

import androidx.annotation.StringRes

sealed class SummaryItem(val tag: String) {
    data class Item(val page: Page, val details: String, val isEdited: Boolean = false) : SummaryItem(page.name)
    data class Header(
        val title: String,
        val price: String,
        @StringRes val typeLabelRes: Int,
        val category: String,
        val coverUrl: String? = null
    ) : SummaryItem("header")
}
