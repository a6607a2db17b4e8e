/*
 * Ads destination keyed by its title; two instances are equal exactly when their titles match.
 */
package app.dashboard.model

class AdsItem(val title: String) : DestinationBase() {
    override fun getDestination() = title

    override fun equals(other: Any?) = this === other ||
            (other is AdsItem && title == other.title)

    override fun hashCode() = title.hashCode()

    override fun toString() = "Ads(title=$title)"
}
