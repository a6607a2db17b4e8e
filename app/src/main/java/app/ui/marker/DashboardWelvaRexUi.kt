/*
 * Holds the display data for one listing on a dashboard: identifiers, category name, title, an
 * optional price and thumbnail, and an optional text for the remaining prolongation days. Equality
 * checks all seven properties in turn and stops at the first difference. The hash folds the same
 * seven with the times-31 rule, so equal values hash alike.
 */
package app.ui.marker

import fr.ixvator.common.android.MessageIdTextResource
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price

internal class DashboardWelvaRexUi(
    val listId: String,
    val categoryId: String,
    val categoryName: String,
    val title: String,
    val price: Price?,
    val thumbUrl: String?,
    remainingProlongationDaysText: MessageIdTextResource?
) {
    /**
     * The constructor takes the narrower MessageIdTextResource but exposes it as a TextResource;
     * equals, hashCode and toString read this property.
     */
    val remainingProlongationDaysText: TextResource? = remainingProlongationDaysText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardWelvaRexUi) return false

        if (this.listId != other.listId) return false
        if (this.categoryId != other.categoryId) return false
        if (this.categoryName != other.categoryName) return false
        if (this.title != other.title) return false
        if (this.price != other.price) return false
        if (this.thumbUrl != other.thumbUrl) return false
        if (this.remainingProlongationDaysText != other.remainingProlongationDaysText) return false

        return true
    }

    /**
     * A null price, thumbnail or prolongation text adds zero, so a missing value still gives a
     * stable hash.
     */
    override fun hashCode(): Int =
        ((((((listId.hashCode() * 31 + categoryId.hashCode()) * 31 + categoryName.hashCode()) * 31 + title.hashCode()) * 31
            + (price?.hashCode() ?: 0)) * 31 + (thumbUrl?.hashCode() ?: 0)) * 31) +
            (remainingProlongationDaysText?.hashCode() ?: 0)

    override fun toString(): String =
        "DashboardWelvaRexUi(listId=$listId, categoryId=$categoryId, categoryName=$categoryName, title=$title, price=$price, thumbUrl=$thumbUrl, remainingProlongationDaysText=$remainingProlongationDaysText)"
}
