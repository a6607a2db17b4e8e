/*
 * Rating destination returning its title as the destination; a RatingItem and another item type
 * with the same title stay unequal.
 */
package app.dashboard.model

class RatingItem(val title: String) : DestinationBase() {
    override fun getDestination() = title

    override fun equals(other: Any?) = this === other ||
            (other is RatingItem && title == other.title)

    override fun hashCode() = title.hashCode()

    override fun toString() = "Rating(title=$title)"
}
