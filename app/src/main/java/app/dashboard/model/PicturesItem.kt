/*
 * Pictures destination named by its title; hashCode agrees with equals, so items with equal titles
 * collapse in sets and map keys.
 */
package app.dashboard.model

class PicturesItem(val title: String) : DestinationBase() {
    override fun getDestination() = title

    override fun equals(other: Any?) = this === other ||
            (other is PicturesItem && title == other.title)

    override fun hashCode() = title.hashCode()

    override fun toString() = "Pictures(title=$title)"
}
